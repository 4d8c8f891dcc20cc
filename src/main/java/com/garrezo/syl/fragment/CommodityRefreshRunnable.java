package com.garrezo.syl.fragment;

final class CommodityRefreshRunnable implements Runnable {
    final CommodityRefreshListener parent;

    CommodityRefreshRunnable(CommodityRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        // The fragment list and the list from classitionAdapter.getData() are both cleared before the
        // reset, so no old rows remain.
        parent.fragment.goodsList.clear();
        parent.fragment.classitionAdapter.getData().clear();
        CommodityFragment.resetList(parent.fragment);
        if (parent.fragment.cateId > -999) {
            parent.fragment.loadGoods(parent.fragment.cateId, 0);
            parent.fragment.classitionAdapter.setNewData(parent.fragment.goodsList);
        }
        // The indicator stops right after the request is sent, not when the response arrives.
        parent.fragment.srlRefresh.setRefreshing(false);
    }
}
