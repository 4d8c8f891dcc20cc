package com.garrezo.syl.fragment;

final class PopularLoadMoreRunnable implements Runnable {
  final PopularLoadMoreListener holder;

  PopularLoadMoreRunnable(PopularLoadMoreListener holder) {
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
