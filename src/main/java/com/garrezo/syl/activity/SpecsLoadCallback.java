/*
 * Parses a goods-specification response with Gson and opens the spec dialog for it, using the
 * context and key given when the callback was created.
 */
package com.garrezo.syl.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.garrezo.syl.bean.GoodSpecifications;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.DialogUtils;
import com.garrezo.syl.utils.JsonUtils;

final class SpecsLoadCallback implements Callbacks.ValueCallback {
    final PurchaseManageSearchActivity activity;
    final Context context;
    final String key;

    SpecsLoadCallback(PurchaseManageSearchActivity purchaseManageSearchActivity, Context context, String str) {
        this.activity = purchaseManageSearchActivity;
        this.context = context;
        this.key = str;
    }

    @Override
    public final void accept(Object object) {
        Gson gson = new Gson();
        GoodSpecifications goodSpecifications = gson.fromJson(JsonUtils.getResult(object.toString()), GoodSpecifications.class);
        // The dialog is opened from the stored context, not from the activity field; Gson leaves
        // absent fields null, so the dialog may get a partly empty object.
        DialogUtils.showSpecDialog(this.context, this.key, goodSpecifications);
    }
}
