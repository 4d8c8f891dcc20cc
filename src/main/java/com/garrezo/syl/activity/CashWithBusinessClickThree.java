/*
 * Butter Knife debounced click listener for CashWithBusinessActivity; every click it lets through
 * is handed, with its view, to activity.onViewClicked, and rapid repeat clicks are dropped before
 * reaching it.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CashWithBusinessClickThree extends DebouncingOnClickListener
{
    final CashWithBusinessActivity_ViewBinding binding;
    final CashWithBusinessActivity activity;

    CashWithBusinessClickThree(CashWithBusinessActivity_ViewBinding binding, CashWithBusinessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
