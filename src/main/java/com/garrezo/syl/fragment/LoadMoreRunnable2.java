package com.garrezo.syl.fragment;

final class LoadMoreRunnable2 implements Runnable {
  final LoadMoreListener2 holder;

  LoadMoreRunnable2(LoadMoreListener2 holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    // page is advanced before the request, so the following page is fetched.
    holder.fragment.page++;
    holder.fragment.requestGoodsList();
    holder.fragment.adapter.loadMoreComplete();
  }
}
