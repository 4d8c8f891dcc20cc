package com.garrezo.syl.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class IntegralDetailsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final IntegralDetailsActivity activity;

    IntegralDetailsLoadMoreListener(IntegralDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more waits 500 ms, then asks for the next page.
        activity.rvRecycle.postDelayed(() -> {
            activity.page += 1;
            activity.loadDetails();
            activity.adapter.loadMoreComplete();
        }, 500);
    }
}
