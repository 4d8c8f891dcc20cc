/*
 * Answers goodsAdapter's load-more request by posting MemberCenterLoadMoreTask on recyGoodslist.
 * The fetch starts 500 ms later.
 */
package com.garrezo.syl.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class MemberCenterLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MemberCenterFragment fragment;

    MemberCenterLoadMoreListener(MemberCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        this.fragment.recyGoodslist.postDelayed(new MemberCenterLoadMoreTask(this), 500L);
    }
}
