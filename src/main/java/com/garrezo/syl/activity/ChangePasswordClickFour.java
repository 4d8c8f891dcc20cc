package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fourth password screen target, with no logic beyond forwarding the click.
 */
final class ChangePasswordClickFour extends DebouncingOnClickListener
{
    final ChangePasswordbActivity_ViewBinding binding;
    final ChangePasswordbActivity activity;

    ChangePasswordClickFour(ChangePasswordbActivity_ViewBinding binding, ChangePasswordbActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
