/*
 * Debounced click listener that forwards each accepted click, with the clicked view, to the refund
 * detail activity's onViewClicked, so the activity decides what the click does; the binding
 * reference is stored but not read.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RefundDetailClickListener4 extends DebouncingOnClickListener {
    final RefundDetailActivity_ViewBinding binding;
    final RefundDetailActivity activity;
    RefundDetailClickListener4(final RefundDetailActivity_ViewBinding binding, final RefundDetailActivity refundDetailActivity) {
        super();
        this.binding = binding;
        this.activity = refundDetailActivity;
    }
    
    @Override
    public final void doClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
