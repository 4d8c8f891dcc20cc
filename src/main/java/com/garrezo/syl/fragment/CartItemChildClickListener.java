/*
 * Child-view click listener that CartListCallback attaches to the cart adapter it builds; it keeps
 * that callback, through which the shopping cart fragment can be reached.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CartItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final CartListCallback callback;

    CartItemChildClickListener(CartListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
