/*
 * Handles the purchase-specification response. It extracts the result part with JsonUtils, parses
 * it into GoodSpecifications with Gson, and passes it with the layout and both TextViews to
 * DialogUtils.showBuyDialogWithLayout. The request code is always 302 rather than supplied by the
 * caller. A null response makes toString throw NullPointerException.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garrezo.syl.bean.GoodSpecifications;
import com.garrezo.syl.net.Callbacks;

/**
 * 获取商品规格-回调
 */
final class PurchaseSpecsCallback implements Callbacks.ValueCallback {
    final Context context;
    final String token;
    final RelativeLayout layout;
    final TextView priceView;
    final TextView nameView;
    final int requestCode;

    PurchaseSpecsCallback(Context context, String token, RelativeLayout layout, TextView priceView, TextView nameView) {
        this.context = context;
        this.token = token;
        this.layout = layout;
        this.priceView = priceView;
        this.nameView = nameView;
        this.requestCode = 302;
    }

    @Override
    public final void accept(Object t) {
        String data = JsonUtils.getResult(t.toString());
        GoodSpecifications specifications = new Gson().fromJson(data, GoodSpecifications.class);
        DialogUtils.showBuyDialogWithLayout(context, token, layout, priceView, nameView, specifications, requestCode);
    }
}
