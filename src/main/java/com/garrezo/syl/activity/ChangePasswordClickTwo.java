package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second password screen target. It passes the clicked view through untouched to the activity.
 */
final class ChangePasswordClickTwo extends DebouncingOnClickListener
{
    final ChangePasswordbActivity_ViewBinding binding;
    final ChangePasswordbActivity activity;

    ChangePasswordClickTwo(ChangePasswordbActivity_ViewBinding binding, ChangePasswordbActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
