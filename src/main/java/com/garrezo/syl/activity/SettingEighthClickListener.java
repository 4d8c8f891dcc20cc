/*
 * Debounced click listener that routes each accepted click and its view to
 * SettingActivity.onViewClicked; the stored binding is never read, only the activity.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SettingEighthClickListener extends DebouncingOnClickListener
{
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;
    SettingEighthClickListener(final SettingActivity_ViewBinding binding, final SettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public final void doClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
