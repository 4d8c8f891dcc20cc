/*
 * Debounced click listener that hands each accepted click and its view to
 * SettingActivity.onViewClicked, which chooses the action; the binding field is kept unread.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SettingFifthClickListener extends DebouncingOnClickListener
{
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;
    SettingFifthClickListener(final SettingActivity_ViewBinding binding, final SettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public final void doClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
