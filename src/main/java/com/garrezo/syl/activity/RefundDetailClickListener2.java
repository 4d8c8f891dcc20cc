/*
 * Debounced click handler from the refund detail screen's binding; it passes the view that was
 * pressed to RefundDetailActivity.onViewClicked, where the view is what separates this click from
 * the screen's other ones.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RefundDetailClickListener2 extends DebouncingOnClickListener {
    final RefundDetailActivity activity;
    final RefundDetailActivity_ViewBinding binding;

    RefundDetailClickListener2(RefundDetailActivity_ViewBinding refundDetailActivity_ViewBinding, RefundDetailActivity refundDetailActivity) {
        this.binding = refundDetailActivity_ViewBinding;
        this.activity = refundDetailActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
