/*
 * Routes a debounced click on its bound view to SupplyServiceActivity.onViewClicked with that
 * view, so the activity's shared handler acts on it; ButterKnife's base class filters rapid repeat
 * clicks.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SupplyServiceDetailClickListener extends DebouncingOnClickListener {
    final SupplyServiceActivity_ViewBinding binding;
    final SupplyServiceActivity activity;

    SupplyServiceDetailClickListener(SupplyServiceActivity_ViewBinding binding, SupplyServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
