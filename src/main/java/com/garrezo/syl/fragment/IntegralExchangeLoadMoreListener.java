/*
 * Answers the adapter's load-more request by posting IntegralExchangeLoadMoreTask on recyUsed. The
 * task runs 500 ms later on the view's thread.
 */
package com.garrezo.syl.fragment;

final class IntegralExchangeLoadMoreListener implements com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {
    final IntegralExchaneFragment fragment;

    IntegralExchangeLoadMoreListener(IntegralExchaneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        this.fragment.recyUsed.postDelayed(new IntegralExchangeLoadMoreTask(this), 500L);
    }
}
