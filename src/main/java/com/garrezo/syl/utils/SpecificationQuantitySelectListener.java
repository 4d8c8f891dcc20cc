package com.garrezo.syl.utils;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.adapter.ItemSpecificationAdapter;

/**
 * Responds to a tap on a specification row by selecting it, redrawing the list and saving the
 * position in the shared one-element array used by the request listeners. It also shows the row's
 * price with the DialogUtils.spanned prefix.
 */
final class SpecificationQuantitySelectListener implements BaseQuickAdapter.OnItemClickListener {
    final ItemSpecificationAdapter adapter;
    final int[] selectedIndex;
    final TextView priceView;

    SpecificationQuantitySelectListener(ItemSpecificationAdapter adapter, int[] selectedIndex, TextView priceView) {
        this.adapter = adapter;
        this.selectedIndex = selectedIndex;
        this.priceView = priceView;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter_, View view, int position) {
        adapter.setSelectedPosition(position);
        // Refreshes all rows so the highlight follows the new selected position.
        adapter.notifyDataSetChanged();
        // Request listeners index specifications_all with this value, so the adapter data must
        // match that list's order.
        selectedIndex[0] = position;
        priceView.setText(String.valueOf(DialogUtils.spanned) + ((com.garrezo.syl.bean.GoodSpecifications.Specification) this.adapter.getItem(position)).price);
    }
}
