/*
 * Butter Knife debounced click listener for CashierActivity; each click that gets through goes
 * unchanged to activity.onViewClicked with its view, and rapid repeats are dropped.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CashierClickFive extends DebouncingOnClickListener
{
    final CashierActivity_ViewBinding binding;
    final CashierActivity activity;

    CashierClickFive(CashierActivity_ViewBinding binding, CashierActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
