/*
 * Parses the shop list reply and preselects its first shop. That entry is marked checked, and its
 * ids and phone fields are copied into the activity's selection state. The list is then added to
 * the adapter and position 0 is highlighted.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.ShopListBean;
import com.garrezo.syl.net.Callbacks;

import java.util.Collection;

final class ShopChangeDataCallback implements Callbacks.ValueCallback
{
    final ShopChangeActivity activity;
    ShopChangeDataCallback(final ShopChangeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void accept(final Object o) {
        final ShopListBean shopListBean = new Gson().fromJson(o.toString(), ShopListBean.class);
        this.activity.shopList = shopListBean.result;
        // A null or empty list returns early, leaving the activity's selection fields as they were
        // and the adapter unchanged.
        if (this.activity.shopList == null || this.activity.shopList.isEmpty()) {
            return;
        }
        this.activity.shopList.get(0).ischecked = true;
        this.activity.position = this.activity.shopList.get(0).agid;
        this.activity.oldPosition = this.activity.shopList.get(0).s_id;
        this.activity.storeName = this.activity.shopList.get(0).present_phone;
        this.activity.storeId = this.activity.shopList.get(0).ad_phone;
        this.activity.adapter.addData((Collection) this.activity.shopList);
        this.activity.adapter.setSelectedPosition(0);
    }
}
