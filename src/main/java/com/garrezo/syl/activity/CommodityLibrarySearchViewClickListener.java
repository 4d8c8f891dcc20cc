/*
 * Debounced click listener from the search screen's binding. It passes each accepted click to
 * CommodityLibrarySearchActivity.onViewClicked, where the View argument decides the action taken.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CommodityLibrarySearchViewClickListener extends DebouncingOnClickListener {
    final CommodityLibrarySearchActivity_ViewBinding binding;
    final CommodityLibrarySearchActivity activity;

    CommodityLibrarySearchViewClickListener(CommodityLibrarySearchActivity_ViewBinding commodityLibrarySearchActivity_ViewBinding, CommodityLibrarySearchActivity commodityLibrarySearchActivity) {
        super();
        binding = commodityLibrarySearchActivity_ViewBinding;
        activity = commodityLibrarySearchActivity;
    }

    @Override
    public final void doClick(View view) { activity.onViewClicked(view); }
}
