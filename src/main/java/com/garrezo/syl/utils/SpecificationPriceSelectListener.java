/*
 * Marks the tapped row as selected and stores its position in the static
 * PermissionConfig.retryCount, which AddToCartClickListener reads. It then fills two price views
 * and the name view for that row. Unlike the other specification listeners, it shares the choice
 * through a static field rather than an array, so the last tap from any list of this kind wins.
 */
package com.garrezo.syl.utils;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.adapter.ItemSpecificationAdapter;
import com.garrezo.syl.config.PermissionConfig;

/**
 * 规格价格监听器
 */
final class SpecificationPriceSelectListener implements BaseQuickAdapter.OnItemClickListener {
    final ItemSpecificationAdapter adapter;
    final TextView totalPriceView;
    final TextView nameView;
    final com.garrezo.syl.bean.GoodSpecifications specifications;
    final TextView priceView;

    SpecificationPriceSelectListener(ItemSpecificationAdapter adapter, TextView totalPriceView, TextView nameView,
                                     com.garrezo.syl.bean.GoodSpecifications specifications, TextView priceView) {
        this.adapter = adapter;
        this.totalPriceView = totalPriceView;
        this.nameView = nameView;
        this.specifications = specifications;
        this.priceView = priceView;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter_, View view, int position) {
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        // Global state: the value outlives this dialog and is overwritten by any later tap.
        PermissionConfig.retryCount = position;
        totalPriceView.setText(String.valueOf(DialogUtils.spanned) + ((com.garrezo.syl.bean.GoodSpecifications.Specification) this.adapter.getItem(position)).price);
        // The name is taken from specifications_all while both prices come from the adapter item
        // at the same position, so the two lists must share one order.
        nameView.setText(specifications.specifications_all.get(position).specifications_name);
        // Both price views receive the same text: DialogUtils.spanned followed by the row's price.
        priceView.setText(String.valueOf(DialogUtils.spanned) + ((com.garrezo.syl.bean.GoodSpecifications.Specification) this.adapter.getItem(position)).price);
    }
}
