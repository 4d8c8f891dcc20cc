/*
 * Debounced click handler built with the real-environment screen's view binding; each click that
 * gets through calls the activity's onViewClicked, which takes no arguments, so the clicked view
 * is not passed on.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RealEnvironClickListener extends DebouncingOnClickListener {
    final RealEnvironmentActivity activity;
    final RealEnvironmentActivity_ViewBinding binding;

    RealEnvironClickListener(RealEnvironmentActivity_ViewBinding realEnvironmentActivity_ViewBinding, RealEnvironmentActivity realEnvironmentActivity) {
        this.binding = realEnvironmentActivity_ViewBinding;
        this.activity = realEnvironmentActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked();
    }
}
