/*
 * Butter Knife debounced click listener for CashierActivity; each accepted click passes the
 * clicked view straight to activity.onViewClicked after the base class filters rapid repeats.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CashierClickOne extends DebouncingOnClickListener
{
    final CashierActivity_ViewBinding binding;
    final CashierActivity activity;

    CashierClickOne(CashierActivity_ViewBinding binding, CashierActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
