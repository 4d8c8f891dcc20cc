/*
 * Marks the tapped row as the selected shop by passing its position to shopAdapter. It then calls
 * notifyDataSetChanged, so all rows rebind to the new selection.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ShopItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LoginChooseShopActivity activity;

    ShopItemClickListener(LoginChooseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.shopAdapter.setSelectedPosition(position);
        activity.shopAdapter.notifyDataSetChanged();
    }
}
