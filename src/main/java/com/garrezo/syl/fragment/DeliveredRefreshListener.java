/*
 * Pull-to-refresh listener for DeliveredOrderFragment that posts a DeliveredRefreshTask on the
 * fragment's handler after 500 ms.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 下拉刷新监听。
 * <p>
 * 延迟 500ms 后执行刷新操作。
 */
final class DeliveredRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final DeliveredOrderFragment fragment;

    DeliveredRefreshListener(DeliveredOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.handler.postDelayed(new DeliveredRefreshTask(this), 500);
    }
}
