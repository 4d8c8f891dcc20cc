/*
 * Second debounced ButterKnife listener for MapActivity's binding. Like the first, it hands the
 * clicked view to onViewClicked, so one activity method serves all three listeners.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MapBindingSecondClickListener extends DebouncingOnClickListener {
    final MapActivity_ViewBinding binding;
    final MapActivity activity;

    MapBindingSecondClickListener(MapActivity_ViewBinding binding,MapActivity activity) {
        this.binding =binding;
        this.activity = activity;
    }


    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
