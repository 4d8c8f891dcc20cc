/*
 * Fetches the next page of the selected class's goods for the member center. The page is undone
 * when no network is available.
 */
package com.garrezo.syl.fragment;

final class MemberCenterLoadMoreTask implements java.lang.Runnable {

    final MemberCenterLoadMoreListener listener;

    MemberCenterLoadMoreTask(MemberCenterLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // For example, page 2 becomes 3 before loadGoods reads it. Without a network, it returns
        // to 2 and the adapter is told the load finished.
        this.listener.fragment.page++;
        this.listener.fragment.loadGoods(this.listener.fragment.selectedClassId);
        if (!com.garrezo.syl.utils.HttpUtils.isNetworkAvailable(com.garrezo.syl.MyApplication.getContext())) {
            // Nothing was sent: the page goes back and load-more may fire again.
            this.listener.fragment.page--;
            this.listener.fragment.goodsAdapter.loadMoreComplete();
        }
    }
}
