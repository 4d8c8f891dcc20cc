/*
 * Refresh step for a content refresh listener. It reloads the fragment's cart data and then hides
 * the swipe refresh spinner.
 */
package com.garrezo.syl.fragment;

final class RefreshDoneRunnable implements Runnable {

    final ContentRefreshListener outer;

    RefreshDoneRunnable(final ContentRefreshListener outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        outer.fragment.loadCartData();
        outer.fragment.srlRefresh.setRefreshing(false);
    }

}
