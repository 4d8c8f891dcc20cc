/*
 * Butter Knife debounced click listener for CashWithdrawalActivity; every click it lets through is
 * handed, with its view, to activity.onViewClicked, and rapid repeat clicks are dropped before
 * reaching it.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CashWithdrawalClickOne extends DebouncingOnClickListener
{
    final CashWithdrawalActivity_ViewBinding binding;
    final CashWithdrawalActivity activity;

    CashWithdrawalClickOne(CashWithdrawalActivity_ViewBinding binding, CashWithdrawalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
