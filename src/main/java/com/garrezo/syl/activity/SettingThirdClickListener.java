/*
 * Debounced click listener that gives each accepted click and its view to
 * SettingActivity.onViewClicked; only the activity matters, the stored binding is unread.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SettingThirdClickListener extends DebouncingOnClickListener
{
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;
    SettingThirdClickListener(final SettingActivity_ViewBinding binding, final SettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public final void doClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
