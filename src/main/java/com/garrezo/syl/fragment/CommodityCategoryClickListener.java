/*
 * Reacts to a tap on a supplier category: marks row i as selected, redraws the category list,
 * resets the goods list state and loads the first batch (type 0) of goods for that category's
 * cate_id.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.SupplierDetails;

final class CommodityCategoryClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CommodityFragment fragment;
    final SupplierDetails details;

    CommodityCategoryClickListener(CommodityFragment fragment, SupplierDetails details) {
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Position i indexes both the menu adapter and details.cate_list, so the two lists must be
        // in the same order.
        fragment.supplierMenuAdapter.setSelectedPosition(i);
        adapter.notifyDataSetChanged();
        CommodityFragment.resetList(fragment);
        fragment.cateId = details.cate_list.get(i).cate_id;
        fragment.loadGoods(fragment.cateId, 0);
    }
}
