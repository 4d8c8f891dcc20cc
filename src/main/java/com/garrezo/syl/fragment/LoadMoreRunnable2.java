package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.HttpUtils;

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
    if (!HttpUtils.isNetworkAvailable(holder.fragment.getContext())) {
      // Nothing was sent: the page goes back and load-more may fire again.
      holder.fragment.page--;
      holder.fragment.adapter.loadMoreComplete();
    }
  }
}
