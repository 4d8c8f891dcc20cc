/*
 * Forwards a debounced click from an IntegralDetailsActivity view to its onViewClicked, which
 * takes no argument, so every view bound to it triggers the same action.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralViewClickListener extends DebouncingOnClickListener {
    final IntegralDetailsActivity_ViewBinding binding;
    final IntegralDetailsActivity activity;

    IntegralViewClickListener(IntegralDetailsActivity_ViewBinding binding, IntegralDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
