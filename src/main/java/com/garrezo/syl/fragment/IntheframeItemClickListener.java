/*
 * Child-view click on a supplier goods row. It opens the fragment's manage menu, anchored at the
 * clicked child view, with that row's good_id and position.
 */
package com.garrezo.syl.fragment;

final class IntheframeItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
    final IntheframeFragment fragment;

    IntheframeItemClickListener(IntheframeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, android.view.View view, int position) {
        // The row comes from the adapter argument, so its data must hold SupplierShop items.
        com.garrezo.syl.bean.SupplierShopList.SupplierShop shop = (com.garrezo.syl.bean.SupplierShopList.SupplierShop)adapter.getData().get(position);
        this.fragment.showManageMenu(this.fragment.getActivity(), view, shop.good_id, position);
    }
}
