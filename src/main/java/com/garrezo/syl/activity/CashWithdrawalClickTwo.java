/*
 * Butter Knife debounced click listener for CashWithdrawalActivity; clicks the base class does not
 * drop as rapid repeats go, with their view, directly to activity.onViewClicked for handling
 * there.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CashWithdrawalClickTwo extends DebouncingOnClickListener
{
    final CashWithdrawalActivity_ViewBinding binding;
    final CashWithdrawalActivity activity;

    CashWithdrawalClickTwo(CashWithdrawalActivity_ViewBinding binding, CashWithdrawalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
