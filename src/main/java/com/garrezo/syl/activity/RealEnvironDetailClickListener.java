/*
 * Debounced click handler built with the real-environment detail screen's view binding; every
 * click that passes the debounce calls that activity's onViewClicked without saying which view was
 * pressed.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RealEnvironDetailClickListener extends DebouncingOnClickListener {
    final RealEnvironDetailActivity activity;
    final RealEnvironDetailActivity_ViewBinding binding;

    RealEnvironDetailClickListener(RealEnvironDetailActivity_ViewBinding realEnvironDetailActivity_ViewBinding, RealEnvironDetailActivity realEnvironDetailActivity) {
        this.binding = realEnvironDetailActivity_ViewBinding;
        this.activity = realEnvironDetailActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked();
    }
}
