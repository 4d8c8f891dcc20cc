package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fifth password screen target. Like the others, it only hands the view to onViewClicked.
 */
final class ChangePasswordClickFive extends DebouncingOnClickListener
{
    final ChangePasswordbActivity_ViewBinding binding;
    final ChangePasswordbActivity activity;

    ChangePasswordClickFive(ChangePasswordbActivity_ViewBinding binding, ChangePasswordbActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
