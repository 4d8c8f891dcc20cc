/*
 * Debounced click handler from the recharge binding that passes the clicked view to
 * RechargeActivity.onViewClicked; since the other recharge listeners call the same method, the
 * view is what identifies this one.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RechargeMoneyClickListener extends DebouncingOnClickListener {
    final RechargeActivity activity;
    final RechargeActivity_ViewBinding binding;

    RechargeMoneyClickListener(RechargeActivity_ViewBinding rechargeActivity_ViewBinding, RechargeActivity rechargeActivity) {
        this.binding = rechargeActivity_ViewBinding;
        this.activity = rechargeActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
