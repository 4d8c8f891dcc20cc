/*
 * Butter Knife click handler for a second view of SpecificationListActivity. Its debouncing base
 * drops rapid repeat clicks, and it forwards the view to the same onViewClicked(View) as the first
 * listener.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SpecificationListSecondClickListener extends DebouncingOnClickListener {
    final SpecificationListActivity_ViewBinding viewBinding;
    final SpecificationListActivity target;

    SpecificationListSecondClickListener(SpecificationListActivity_ViewBinding binding, SpecificationListActivity specificationListActivity) {
        this.viewBinding = binding;
        this.target = specificationListActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
