/*
 * Debounced Butter Knife click listener that forwards the clicked view to
 * ViewRefundDetailActivity.onViewClicked, where the view picks the action taken.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RefundDetailClickListenerD extends DebouncingOnClickListener
{

    final ViewRefundDetailActivity_ViewBinding binding;
    final ViewRefundDetailActivity activity;
    RefundDetailClickListenerD(ViewRefundDetailActivity_ViewBinding viewrefunddetail, ViewRefundDetailActivity viewrefunddetailactivity)
    {
        binding = viewrefunddetail;
        activity = viewrefunddetailactivity;
    }

    /**
     * DebouncingOnClickListener invokes this only for a click it did not treat as a repeat.
     */
    @Override
    public final void doClick(View view)
    {
        activity.onViewClicked(view);
    }
}
