package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for the password screen; a burst of repeated taps becomes a single
 * onViewClicked call.
 */
final class ChangePasswordClickOne extends DebouncingOnClickListener
{
    final ChangePasswordbActivity_ViewBinding binding;
    final ChangePasswordbActivity activity;

    ChangePasswordClickOne(ChangePasswordbActivity_ViewBinding binding, ChangePasswordbActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
