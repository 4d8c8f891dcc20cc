/*
 * Debounced click listener that delegates each accepted click and its view to
 * SettingActivity.onViewClicked; the stored binding field plays no part in handling.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SettingSeventhClickListener extends DebouncingOnClickListener
{
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;
    SettingSeventhClickListener(final SettingActivity_ViewBinding binding, final SettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public final void doClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
