/*
 * Sends a POST that deletes a shop from the cart when the confirm button is clicked, and hands the
 * reply to DeleteShopCallback. The shop id is not a constructor argument. It is read from the
 * fragment's emptyText field at click time, so whatever that field holds then is sent.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.garrezo.syl.fragment.AllCarFragment;

import java.util.HashMap;
import java.util.Map;

final class DeleteShopClickListener implements View.OnClickListener {
    final String token;
    final AllCarFragment fragment;
    final Context context;
    final AlertDialog dialog;

    DeleteShopClickListener(String token, AllCarFragment fragment, Context context, AlertDialog dialog) {
        this.token = token;
        this.fragment = fragment;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("shop_id", fragment.emptyText);
        // When offline only a toast appears; the dialog stays open and nothing is sent.
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "\u7f51\u7edc\u4e0d\u53ef\u7528");
        } else {
            HttpUtils.sendRequest("/syl/v1/syl_delete_shop", context, "POST", hashMap, new DeleteShopCallback(this));
        }
    }
}
