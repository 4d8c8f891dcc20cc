/*
 * Debounced click handler from the recharge screen's binding that forwards the clicked view to
 * RechargeActivity.onViewClicked, the same method several recharge listeners share, so only the
 * view argument distinguishes this click.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RechargeBackClickListener extends DebouncingOnClickListener {
    final RechargeActivity activity;
    final RechargeActivity_ViewBinding binding;

    RechargeBackClickListener(RechargeActivity_ViewBinding rechargeActivity_ViewBinding, RechargeActivity rechargeActivity) {
        this.binding = rechargeActivity_ViewBinding;
        this.activity = rechargeActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
