/*
 * Restarts ClassinessFragment3's item list after a pull-to-refresh. It clears the held and shown
 * data, calls resetList, requests the recommendations again, hands dataList back to the adapter
 * and stops the refresh spinner.
 */
package com.garrezo.syl.fragment;

final class ItemRefreshRunnable implements Runnable {

    final ItemRefreshListener outer;

    ItemRefreshRunnable(final ItemRefreshListener outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        if (outer.fragment.dataList != null) {
            outer.fragment.dataList.clear();
        }
        outer.fragment.adapter.getData().clear();
        ClassinessFragment3.resetList(outer.fragment);
        outer.fragment.loadRecommend();
        outer.fragment.adapter.setNewData(outer.fragment.dataList);
        outer.fragment.srlRefresh.setRefreshing(false);
    }

}
