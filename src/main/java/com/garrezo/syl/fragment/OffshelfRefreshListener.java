/*
 * On swipe-to-refresh, posts OffshelfRefreshRunnable on the fragment's handler to run 500 ms
 * later, when the list is cleared and reloaded.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class OffshelfRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final OffshelfFragment fragment;

  OffshelfRefreshListener(OffshelfFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh() {
    fragment.handler.postDelayed(new OffshelfRefreshRunnable(this), 500L);
  }
}
