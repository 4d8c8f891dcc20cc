/*
 * Refresh step for the member center goods: it empties goodsList and the adapter's data, resets
 * paging and reloads the selected class from page one.
 */
package com.garrezo.syl.fragment;

final class MemberCenterRefreshTask implements java.lang.Runnable {

    final MemberCenterRefreshListener listener;

    MemberCenterRefreshTask(MemberCenterRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.fragment.goodsList.clear();
        this.listener.fragment.goodsAdapter.getData().clear();
        MemberCenterFragment.resetPage(this.listener.fragment);
        this.listener.fragment.loadGoods(this.listener.fragment.selectedClassId);
        // goodsList is handed to the adapter right after the request, and the spinner stops before
        // the reply arrives.
        this.listener.fragment.goodsAdapter.setNewData(this.listener.fragment.goodsList);
        this.listener.fragment.srlRefresh.setRefreshing(false);
    }
}
