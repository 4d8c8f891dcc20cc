/*
 * Binding-created click listener that forwards each click to
 * CommodityLibraryActivity.onViewClicked, which tells views apart by the View argument; the base
 * class drops rapid repeat clicks.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CommodityLibraryBindingClickListener extends DebouncingOnClickListener {
    final CommodityLibraryActivity_ViewBinding binding;
    final CommodityLibraryActivity activity;

    CommodityLibraryBindingClickListener(CommodityLibraryActivity_ViewBinding commodityLibraryActivity_ViewBinding, CommodityLibraryActivity commodityLibraryActivity) {
        super();
        binding = commodityLibraryActivity_ViewBinding;
        activity = commodityLibraryActivity;
    }

    @Override
    public final void doClick(View view) { activity.onViewClicked(view); }
}
