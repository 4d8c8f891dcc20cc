/*
 * Handles the reply after a goods item is added from search results. It shows the reply's message,
 * drops the item from the search list and sends an in-app broadcast so the commodity library list
 * can update.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class CommodityLibrarySearchAddCallback implements ValueCallback {
    final CommodityLibrarySearchActivity activity;
    final GoodsList.Goods goods;

    CommodityLibrarySearchAddCallback(CommodityLibrarySearchActivity activity, GoodsList.Goods goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public final void accept(Object result) {
        String msg = JsonUtils.getMsg(result.toString());
        ToastUtils.show(activity, msg);
        // Removes by object; the adapter's list is changed in place, and notifyDataSetChanged then
        // redraws every row.
        activity.adapter.getData().remove(goods);
        activity.adapter.notifyDataSetChanged();
        // let the commodity library list know it changed
        // Receivers must register this exact action; LocalBroadcastManager delivers only within
        // this app's process.
        Intent intent = new Intent("syl.commoditylibraryactivity.list");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }
}
