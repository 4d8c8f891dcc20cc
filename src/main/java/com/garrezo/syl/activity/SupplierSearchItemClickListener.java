/*
 * Item click listener for the supplier search adapter whose onItemClick does nothing, so a tap on
 * a list row has no effect from this listener.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class SupplierSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SupplierSearchActivity activity;

    SupplierSearchItemClickListener(SupplierSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // No-op
    }
}
