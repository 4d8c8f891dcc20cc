/*
 * Reloads the classification goods from the first page after a pull-to-refresh, clearing the held
 * and shown goods first.
 */
package com.garrezo.syl.fragment;

final class RefreshTask implements Runnable {

    final RefreshListener outer;

    RefreshTask(final RefreshListener outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        outer.fragment.goods.clear();
        outer.fragment.threeAdapter.getData().clear();
        ClassificationFragment.resetList(outer.fragment);
        // A cateId of -999 means there is no subcategory, so the list stays empty and only the
        // spinner is stopped.
        if (outer.fragment.cateId > -999) {
            outer.fragment.loadGoods(outer.fragment.cateId, 0);
            outer.fragment.threeAdapter.setNewData(outer.fragment.goods);
        }
        outer.fragment.srlRefresh.setRefreshing(false);
    }

}
