/*
 * Debounced Butter Knife click listener that hands the clicked view to
 * ViewRefundDetailActivity.onViewClicked, which chooses what to do by that view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RefundDetailClickListenerB extends DebouncingOnClickListener
{

    final ViewRefundDetailActivity_ViewBinding binding;
    final ViewRefundDetailActivity activity;

    RefundDetailClickListenerB(ViewRefundDetailActivity_ViewBinding viewrefunddetail, ViewRefundDetailActivity viewrefunddetailactivity)
    {
        this.binding = viewrefunddetail;
        this.activity = viewrefunddetailactivity;
    }

    /**
     * Runs only for clicks that DebouncingOnClickListener lets through, not for quick repeats.
     */
    @Override
    public final void doClick(View view)
    {
        activity.onViewClicked(view);
    }
}
