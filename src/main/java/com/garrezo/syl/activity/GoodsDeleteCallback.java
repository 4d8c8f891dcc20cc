package com.garrezo.syl.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

/**
 * Handles the delete reply for a row whose position was captured before the request. The row at
 * that position is kept so that it is removed even if its index has changed when the reply arrives.
 */
final class GoodsDeleteCallback implements Callbacks.ValueCallback {
    final SupplierGoodsSearchActivity activity;
    private final Object item;

    GoodsDeleteCallback(SupplierGoodsSearchActivity activity, int position) {
        this.activity = activity;
        this.item = activity.adapter.getData().get(position);
    }

    @Override
    public final void accept(Object o) {
        // Code 0 removes the row and notifies local receivers of both goods actions. Any other
        // code only shows the returned message.
        if (JsonUtils.getCode(o.toString()) == 0) {
            activity.adapter.getData().remove(item);
            activity.adapter.notifyDataSetChanged();
            Intent intent = new Intent("syl.goods.down");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            Intent intent2 = new Intent("syl.goods.up");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent2);
        } else {
            ToastUtils.show(activity, JsonUtils.getMsg(o.toString()));
        }
    }
}
