/*
 * Routes taps on the child views of a cart list row to cart actions for that row's shop. The row
 * position indexes cart.data to find the shop_id. The add icon calls setPurchaseCart with 1, the
 * reduce icon calls it with 2, and the quantity text opens a dialog for typing an exact number.
 * The adapter and the three summary views are passed through so the called helpers can refresh
 * them.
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

final class CartItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final RecyclerView recyclerView;
    final String token;
    final SupplierShopCart cart;
    final Context context;
    final String shopType;
    final CartDialogAdapter adapter;
    final TextView totalView;
    final TextView countView;
    final TextView priceView;

    CartItemChildClickListener(RecyclerView recyclerView, String token, SupplierShopCart cart,
            Context context, String shopType, CartDialogAdapter adapter, TextView totalView,
            TextView countView, TextView priceView) {
        this.recyclerView = recyclerView;
        this.token = token;
        this.cart = cart;
        this.context = context;
        this.shopType = shopType;
        this.adapter = adapter;
        this.totalView = totalView;
        this.countView = countView;
        this.priceView = priceView;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ((TextView) BaseQuickAdapter.getViewByPosition(recyclerView, position, R.id.txt_num)).getText().toString();
        // The nested checks test img_add first, then img_reduce, then txt_num; any other child id
        // falls through to the return with no action.
        int id = view.getId();
        if (id != R.id.img_add) {
            if (id != R.id.img_reduce) {
                if (id == R.id.txt_num) {
                    // The position must be a valid index into cart.data; this dialog receives the
                    // shop id but not the token or shop type.
                    DialogUtils.showBuyNumDialog(context, cart.data.get(position).shop_id, adapter, totalView, countView, priceView);
                }
                return;
            }
            // Operation code 2 is sent for the reduce icon.
            DialogUtils.setPurchaseCart(token, cart.data.get(position).shop_id, 2, context, shopType, adapter, totalView, countView, priceView);
            return;
        }
        // Operation code 1 is sent for the add icon.
        DialogUtils.setPurchaseCart(token, cart.data.get(position).shop_id, 1, context, shopType, adapter, totalView, countView, priceView);
    }
}
