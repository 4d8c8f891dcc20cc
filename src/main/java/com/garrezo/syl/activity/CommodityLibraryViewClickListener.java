/*
 * Binding-created listener for the commodity library screen that hands every accepted click to
 * CommodityLibraryActivity.onViewClicked; quick repeat clicks are filtered by the base class.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CommodityLibraryViewClickListener extends DebouncingOnClickListener {
    final CommodityLibraryActivity_ViewBinding binding;
    final CommodityLibraryActivity activity;

    CommodityLibraryViewClickListener(CommodityLibraryActivity_ViewBinding commodityLibraryActivity_ViewBinding, CommodityLibraryActivity commodityLibraryActivity) {
        super();
        binding = commodityLibraryActivity_ViewBinding;
        activity = commodityLibraryActivity;
    }

    @Override
    public final void doClick(View view) { activity.onViewClicked(view); }
}
