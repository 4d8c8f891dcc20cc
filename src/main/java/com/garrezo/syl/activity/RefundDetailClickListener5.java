/*
 * Debounced Butter Knife click listener that passes the clicked view to
 * ViewRefundDetailActivity.onViewClicked, which decides the action from that view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RefundDetailClickListener5 extends DebouncingOnClickListener
{

    final ViewRefundDetailActivity_ViewBinding binding;
    final ViewRefundDetailActivity activity;
    RefundDetailClickListener5(ViewRefundDetailActivity_ViewBinding viewrefunddetail, ViewRefundDetailActivity viewrefunddetailactivity)
    {
        this.binding = viewrefunddetail;
        this.activity = viewrefunddetailactivity;
    }

    /**
     * DebouncingOnClickListener calls this only for a click it has not suppressed as a repeat.
     */
    @Override
    public final void doClick(View view)
    {
        activity.onViewClicked(view);
    }
}
