/*
 * Butter Knife debounced click listener for CashierActivity; the view of each click that survives
 * debouncing is forwarded unchanged to activity.onViewClicked for handling.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CashierClickTwo extends DebouncingOnClickListener
{
    final CashierActivity_ViewBinding binding;
    final CashierActivity activity;

    CashierClickTwo(CashierActivity_ViewBinding binding, CashierActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
