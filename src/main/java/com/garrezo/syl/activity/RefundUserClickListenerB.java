/*
 * Debounced Butter Knife click listener that forwards the clicked view to
 * ViewRefundUserActivity.onViewClicked for dispatch by that view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RefundUserClickListenerB extends DebouncingOnClickListener
{

    final ViewRefundUserActivity_ViewBinding binding;
    final ViewRefundUserActivity activity;

    RefundUserClickListenerB(ViewRefundUserActivity_ViewBinding viewrefuser, ViewRefundUserActivity viewrefunduseractivity)
    {
        this.binding = viewrefuser;
        this.activity = viewrefunduseractivity;
    }

    /**
     * DebouncingOnClickListener reaches this only for a click it did not suppress.
     */
    @Override
    public final void doClick(View view)
    {
        activity.onViewClicked(view);
    }
}
