/*
 * Debounced click listener that forwards each accepted click with its view to
 * SettingActivity.onViewClicked; the binding passed to the constructor is stored but unused.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SettingSecondClickListener extends DebouncingOnClickListener
{
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;
    SettingSecondClickListener(final SettingActivity_ViewBinding binding, final SettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public final void doClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
