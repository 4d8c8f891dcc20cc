/*
 * Pull-to-refresh listener for CustomerServicesupFragment that posts a
 * CompletedOrdersupRefreshTask on the fragment's handler with a 500 ms delay.
 */
package com.garrezo.syl.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 下拉刷新监听（供应商版）。
 * <p>
 * 延迟 500ms 后执行刷新操作。
 */
final class CompletedOrdersupRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    final CustomerServicesupFragment fragment;

    CompletedOrdersupRefreshListener2(CustomerServicesupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.handler.postDelayed(new CompletedOrdersupRefreshTask(this), 500);
    }
}
