/*
 * Rebuilds the IntegralDetailsActivity list. It clears both integralDetails and the adapter's
 * data, then calls prepareRefresh and loadDetails. Last, it gives integralDetails back to the
 * adapter and stops the refresh spinner.
 */
package com.garrezo.syl.activity;

class IntegralRefreshRunnable implements Runnable {
    final IntegralRefreshListener refreshListener;

    IntegralRefreshRunnable(IntegralRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.activity.integralDetails.clear();
        refreshListener.activity.adapter.getData().clear();
        refreshListener.activity.prepareRefresh();
        refreshListener.activity.loadDetails();
        refreshListener.activity.adapter.setNewData(refreshListener.activity.integralDetails);
        refreshListener.activity.srlRefresh.setRefreshing(false);
    }
}
