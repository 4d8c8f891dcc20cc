/*
 * Click listener built by the search screen's view binding. Each click that passes the base
 * class's repeat-click filter goes to CommodityLibrarySearchActivity.onViewClicked, which decides
 * by the tapped View what to do.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CommodityLibrarySearchBindingClickListener extends DebouncingOnClickListener {
    final CommodityLibrarySearchActivity_ViewBinding binding;
    final CommodityLibrarySearchActivity activity;

    CommodityLibrarySearchBindingClickListener(CommodityLibrarySearchActivity_ViewBinding commodityLibrarySearchActivity_ViewBinding, CommodityLibrarySearchActivity commodityLibrarySearchActivity) {
        super();
        binding = commodityLibrarySearchActivity_ViewBinding;
        activity = commodityLibrarySearchActivity;
    }

    @Override
    public final void doClick(View view) { activity.onViewClicked(view); }
}
