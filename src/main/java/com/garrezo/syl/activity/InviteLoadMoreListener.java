/*
 * When the adapter asks for more rows, posts an InviteLoadMoreRunnable on the recycler view, which
 * runs it 500 ms later.
 */
package com.garrezo.syl.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class InviteLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final InviteCourtestyActivity activity;

    InviteLoadMoreListener(InviteCourtestyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.recyclerview.postDelayed(new InviteLoadMoreRunnable(this), 500);
    }
}
