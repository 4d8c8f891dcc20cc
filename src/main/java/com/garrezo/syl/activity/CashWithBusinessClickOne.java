/*
 * Butter Knife debounced click listener for CashWithBusinessActivity; each click that gets through
 * goes unchanged to activity.onViewClicked, which receives the clicked view, while rapid repeat
 * clicks are dropped.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CashWithBusinessClickOne extends DebouncingOnClickListener
{
    final CashWithBusinessActivity_ViewBinding binding;
    final CashWithBusinessActivity activity;

    CashWithBusinessClickOne(CashWithBusinessActivity_ViewBinding binding, CashWithBusinessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
