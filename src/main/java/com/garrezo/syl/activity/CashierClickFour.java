/*
 * Butter Knife debounced click listener for CashierActivity; every click it lets through is
 * handed, with its view, to activity.onViewClicked, and rapid repeats are dropped.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CashierClickFour extends DebouncingOnClickListener
{
    final CashierActivity_ViewBinding binding;
    final CashierActivity activity;

    CashierClickFour(CashierActivity_ViewBinding binding, CashierActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
