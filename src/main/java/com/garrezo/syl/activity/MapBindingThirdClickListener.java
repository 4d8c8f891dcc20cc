/*
 * Third debounced listener from MapActivity_ViewBinding. It also forwards to
 * MapActivity.onViewClicked, so it differs from the others only in which view it is attached to.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MapBindingThirdClickListener extends DebouncingOnClickListener {
    final MapActivity_ViewBinding binding;
    final MapActivity activity;

    MapBindingThirdClickListener(MapActivity_ViewBinding binding,MapActivity activity) {
        this.binding =binding;
        this.activity = activity;
    }


    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
