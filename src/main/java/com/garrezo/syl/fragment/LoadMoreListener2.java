/*
 * When the adapter asks for more rows, posts LoadMoreRunnable2 on the recycler view so it runs 500
 * ms later on the UI thread.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class LoadMoreListener2 implements BaseQuickAdapter.RequestLoadMoreListener {
  final OffshelfFragment fragment;

  LoadMoreListener2(OffshelfFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onLoadMoreRequested() {
    fragment.recyUsed.postDelayed(new LoadMoreRunnable2(this), 500L);
  }
}
