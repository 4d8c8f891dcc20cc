package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.SupplierShopListt;

/**
 * Opens the manage popup (delete, edit, up or down) for a tapped search result.
 */
final class SupplierGoodsSearchItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SupplierGoodsSearchActivity target;

    SupplierGoodsSearchItemClickListener(SupplierGoodsSearchActivity supplierGoodsSearchActivity) {
        this.target = supplierGoodsSearchActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The same row is looked up twice, for good_id and status.
        this.target.showManagePopup(this.target, view, ((SupplierShopListt.SupplierShop) this.target.adapter.getData().get(position)).good_id, position, ((SupplierShopListt.SupplierShop) this.target.adapter.getData().get(position)).status);
    }
}
