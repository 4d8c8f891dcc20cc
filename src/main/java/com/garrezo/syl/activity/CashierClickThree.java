/*
 * Butter Knife debounced click listener for CashierActivity; clicks not dropped as rapid repeats
 * go, with their view, directly to activity.onViewClicked for handling there.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CashierClickThree extends DebouncingOnClickListener
{
    final CashierActivity_ViewBinding binding;
    final CashierActivity activity;

    CashierClickThree(CashierActivity_ViewBinding binding, CashierActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
