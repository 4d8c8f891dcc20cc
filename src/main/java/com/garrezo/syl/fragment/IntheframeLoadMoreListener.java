/*
 * Answers the adapter's load-more request by posting IntheframeLoadMoreTask on recyUsed with a 500
 * ms delay.
 */
package com.garrezo.syl.fragment;

final class IntheframeLoadMoreListener implements com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {
    final IntheframeFragment fragment;

    IntheframeLoadMoreListener(IntheframeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        this.fragment.recyUsed.postDelayed(new IntheframeLoadMoreTask(this), 500L);
    }
}
