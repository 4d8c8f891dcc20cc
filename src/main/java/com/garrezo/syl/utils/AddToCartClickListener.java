/*
 * Sends the same add-to-cart request as the animated variant and hands the reply to
 * AddToCartResponseCallback. The selected specification comes from the static
 * PermissionConfig.retryCount rather than from a shared array. The quantity still comes from a
 * one-element array that the plus and minus listeners update.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.garrezo.syl.config.PermissionConfig;

import java.util.HashMap;
import java.util.Map;

final class AddToCartClickListener implements View.OnClickListener {
    final String token;
    final com.garrezo.syl.bean.GoodSpecifications specifications;
    final int[] quantity;
    final Context context;
    final AlertDialog dialog;

    AddToCartClickListener(String token, com.garrezo.syl.bean.GoodSpecifications specifications, int[] quantity, Context context, AlertDialog dialog) {
        this.token = token;
        this.specifications = specifications;
        this.quantity = quantity;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("token", token);
        // PermissionConfig.retryCount is global state written by SpecificationPriceSelectListener
        // on each row tap. If no row was tapped, whatever value it already held decides which
        // specification is sent.
        stringStringMap.put("specifications_id", specifications.specifications_all.get(PermissionConfig.retryCount).id + "");
        stringStringMap.put("num", quantity[0] + "");
        // Offline, the user only sees the "network unavailable" toast and nothing is sent.
        if (HttpUtils.isNetworkAvailable(context)) {
            HttpUtils.sendRequest("/syl/v1/syl_join_shop", context, "POST", stringStringMap, new AddToCartResponseCallback(this));
        } else {
            ToastUtils.show(context, "网络不可用");
        }
    }
}
