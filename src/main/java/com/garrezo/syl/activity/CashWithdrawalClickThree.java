/*
 * Butter Knife debounced click listener for CashWithdrawalActivity; each accepted click passes the
 * clicked view straight to activity.onViewClicked, and the debouncing base class drops rapid
 * repeat clicks first.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CashWithdrawalClickThree extends DebouncingOnClickListener
{
    final CashWithdrawalActivity_ViewBinding binding;
    final CashWithdrawalActivity activity;

    CashWithdrawalClickThree(CashWithdrawalActivity_ViewBinding binding, CashWithdrawalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
