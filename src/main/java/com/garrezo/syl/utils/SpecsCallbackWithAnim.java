/*
 * Handles the specification response for the animated add-to-cart path. It extracts the result
 * with JsonUtils, parses it with Gson into GoodSpecifications, and forwards it to
 * DialogUtils.showBuyDialogForCart together with the layout, the source image, the name label and
 * the request code. Unlike PurchaseSpecsCallback, the request code comes from the caller rather
 * than being fixed.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garrezo.syl.bean.GoodSpecifications;
import com.garrezo.syl.net.Callbacks;

/**
 * 获取商品规格-回调（带动画）
 */
final class SpecsCallbackWithAnim implements Callbacks.ValueCallback {
    final Context context;
    final String token;
    final RelativeLayout layout;
    final ImageView imageView;
    final TextView nameView;
    final int requestCode;

    SpecsCallbackWithAnim(Context context, String token, RelativeLayout layout, ImageView imageView, TextView nameView, int requestCode) {
        this.context = context;
        this.token = token;
        this.layout = layout;
        this.imageView = imageView;
        this.nameView = nameView;
        this.requestCode = requestCode;
    }

    @Override
    public final void accept(Object t) {
        String data = JsonUtils.getResult(t.toString());
        GoodSpecifications specifications = new Gson().fromJson(data, GoodSpecifications.class);
        DialogUtils.showBuyDialogForCart(context, token, layout, imageView, nameView, specifications, requestCode);
    }
}
