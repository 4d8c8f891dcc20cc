package com.garrezo.syl.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.utils.HttpUtils;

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
            if (!HttpUtils.isNetworkAvailable(activity)) {
                // Nothing was sent: the page goes back and load-more may fire again.
                activity.page -= 1;
                activity.adapter.loadMoreComplete();
            }
        }, 500);
    }
}
