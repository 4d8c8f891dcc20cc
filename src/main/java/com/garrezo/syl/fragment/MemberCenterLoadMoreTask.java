package com.garrezo.syl.fragment;

final class MemberCenterLoadMoreTask implements java.lang.Runnable {

    final MemberCenterLoadMoreListener listener;

    MemberCenterLoadMoreTask(MemberCenterLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The page advances before the fetch; selectedClassId is kept so paging stays within one
        // class.
        this.listener.fragment.page++;
        this.listener.fragment.loadGoods(this.listener.fragment.selectedClassId);
        this.listener.fragment.goodsAdapter.loadMoreComplete();
    }
}
