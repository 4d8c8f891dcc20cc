/*
 * Butter Knife click handler for SpecificationListActivity. Its debouncing base drops rapid repeat
 * clicks, and the clicked view goes to onViewClicked(View), which decides the action from that
 * view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SpecificationListClickListener extends DebouncingOnClickListener {
    final SpecificationListActivity_ViewBinding viewBinding;
    final SpecificationListActivity target;

    SpecificationListClickListener(SpecificationListActivity_ViewBinding binding, SpecificationListActivity specificationListActivity) {
        this.viewBinding = binding;
        this.target = specificationListActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
