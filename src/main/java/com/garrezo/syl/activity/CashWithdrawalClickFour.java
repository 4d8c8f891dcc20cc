/*
 * Butter Knife debounced click listener for CashWithdrawalActivity; each click that gets through
 * goes unchanged to activity.onViewClicked, which receives the clicked view, while rapid repeat
 * clicks are dropped.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CashWithdrawalClickFour extends DebouncingOnClickListener
{
    final CashWithdrawalActivity_ViewBinding binding;
    final CashWithdrawalActivity activity;

    CashWithdrawalClickFour(CashWithdrawalActivity_ViewBinding binding, CashWithdrawalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
