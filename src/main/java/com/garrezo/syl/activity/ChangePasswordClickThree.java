package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third password screen target. The shared handler distinguishes the targets by the view it
 * receives.
 */
final class ChangePasswordClickThree extends DebouncingOnClickListener
{
    final ChangePasswordbActivity_ViewBinding binding;
    final ChangePasswordbActivity activity;

    ChangePasswordClickThree(ChangePasswordbActivity_ViewBinding binding, ChangePasswordbActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
