/*
 * When the adapter asks for more rows, posts PopularLoadMoreRunnable on the recycler view so it
 * runs 500 ms later on the UI thread.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class PopularLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final PopularFragment fragment;

  PopularLoadMoreListener(PopularFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onLoadMoreRequested() {
    fragment.recyUsed.postDelayed(new PopularLoadMoreRunnable(this), 500L);
  }
}
