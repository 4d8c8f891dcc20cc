/*
 * Debounced click handler created for MapActivity_ViewBinding that passes the clicked view to
 * MapActivity.onViewClicked, while ButterKnife drops rapid repeat taps.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MapBindingClickListener extends DebouncingOnClickListener {
    final MapActivity_ViewBinding binding;
    final MapActivity activity;

    MapBindingClickListener(MapActivity_ViewBinding binding, MapActivity activity) {
        this.binding =binding;
        this.activity = activity;
    }


    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
