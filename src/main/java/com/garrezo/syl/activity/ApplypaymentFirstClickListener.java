/*
 * First of four debounced click targets on the payment application screen. Each passes the tapped
 * view to onViewClicked for the activity to act on.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ApplypaymentFirstClickListener extends DebouncingOnClickListener {
    final ApplypaymentActivity activity;
    final ApplypaymentActivity_ViewBinding binding;

    ApplypaymentFirstClickListener(ApplypaymentActivity_ViewBinding applypaymentActivity_ViewBinding, ApplypaymentActivity applypaymentActivity) {
        this.binding = applypaymentActivity_ViewBinding;
        this.activity = applypaymentActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
