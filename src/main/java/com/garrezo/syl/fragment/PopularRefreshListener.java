/*
 * On swipe-to-refresh, posts PopularRefreshRunnable on the fragment's handler to run 500 ms later,
 * when the list is cleared and reloaded.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class PopularRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final PopularFragment fragment;

  PopularRefreshListener(PopularFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh() {
    fragment.handler.postDelayed(new PopularRefreshRunnable(this), 500L);
  }
}
