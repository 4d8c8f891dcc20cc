/*
 * Moves the shop selection to the tapped row: the adapter highlights it and redraws, then the
 * row's s_id, agid and two phone fields are copied into the activity for ShopChangeConfirmListener
 * to save.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.ShopListBean;

final class ShopChangeItemClickListener implements BaseQuickAdapter.OnItemClickListener
{
    final ShopChangeActivity activity;
    ShopChangeItemClickListener(final ShopChangeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        this.activity.adapter.setSelectedPosition(position);
        this.activity.adapter.notifyDataSetChanged();
        // Field names do not match the values: oldPosition gets the shop's s_id and position gets
        // its agid, so neither holds the row index.
        this.activity.oldPosition = ((ShopListBean.ShopBean) this.activity.adapter.getData().get(position)).s_id;
        this.activity.position = ((ShopListBean.ShopBean) this.activity.adapter.getData().get(position)).agid;
        this.activity.storeName = ((ShopListBean.ShopBean) this.activity.adapter.getData().get(position)).present_phone;
        this.activity.storeId = ((ShopListBean.ShopBean) this.activity.adapter.getData().get(position)).ad_phone;
    }
}
