/*
 * Butter Knife debounced click listener for CashWithBusinessActivity; each accepted click passes
 * the clicked view straight to activity.onViewClicked, and the debouncing base class drops rapid
 * repeat clicks first.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CashWithBusinessClickTwo extends DebouncingOnClickListener
{
    final CashWithBusinessActivity_ViewBinding binding;
    final CashWithBusinessActivity activity;

    CashWithBusinessClickTwo(CashWithBusinessActivity_ViewBinding binding, CashWithBusinessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
