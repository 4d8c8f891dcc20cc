/*
 * Handles add and reduce taps on a goods cart row by sending a quantity change for that row's shop
 * through DialogUtils.setGoodsCart. The row position picks the entry from cart.data. The token,
 * integer shop type, adapter and total view are passed through so the helper can refresh the list.
 * Tapping the quantity text has no effect here.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.CartDialogAdapter;
import com.garrezo.syl.bean.SupplierShopCart;

final class CartQuantityChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final RecyclerView recyclerView;
    final String token;
    final SupplierShopCart cart;
    final Context context;
    final int shopType;
    final CartDialogAdapter adapter;
    final TextView totalView;

    CartQuantityChildClickListener(RecyclerView recyclerView, String token, SupplierShopCart cart,
                                   Context context, int shopType, CartDialogAdapter adapter, TextView totalView) {
        this.recyclerView = recyclerView;
        this.token = token;
        this.cart = cart;
        this.context = context;
        this.shopType = shopType;
        this.adapter = adapter;
        this.totalView = totalView;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ((TextView) BaseQuickAdapter.getViewByPosition(recyclerView, position, R.id.txt_num)).getText().toString();
        // Only img_add and img_reduce trigger a request; every other child id returns without
        // effect.
        int id = view.getId();
        if (id != R.id.img_add) {
            if (id == R.id.img_reduce) {
                // Code 2 is passed for a reduction.
                DialogUtils.setGoodsCart(token, cart.data.get(position).shop_id, 2, context, shopType, adapter, totalView);
            }
            return;
        }
        // Code 1 is passed for an increase; the position must index into cart.data.
        DialogUtils.setGoodsCart(token, cart.data.get(position).shop_id, 1, context, shopType, adapter, totalView);
    }
}
