/*
 * Routes clicks from a ButterKnife binding to the confirmation activity's no-argument
 * onViewClicked.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ConfirmOrderViewClickListener extends DebouncingOnClickListener {
    final ConfirmationOrderActivity_ViewBinding binding;
    final ConfirmationOrderActivity activity;

    ConfirmOrderViewClickListener(ConfirmationOrderActivity_ViewBinding binding, ConfirmationOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The base class filters rapid repeat clicks before doClick runs, and the tapped view is
        // not passed on.
        activity.onViewClicked();
    }
}
