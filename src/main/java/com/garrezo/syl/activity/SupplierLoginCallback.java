/*
 * Completes a supplier login. It stores the token under "stoken" and the login type
 * "suppliertype", then turns the sound flag on. It starts ShopChangeActivity with type "login" and
 * finishes every activity in BaseActivity.activities.
 */
package com.garrezo.syl.activity;

import android.app.Activity;
import android.content.Intent;

import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.config.PermissionConfig;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.SpUtils;

class SupplierLoginCallback implements Callbacks.ValueCallback {
    final LoginActivity activity;

    SupplierLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object data) {
        String json = JsonUtils.getResult(data.toString());
        String token = JsonUtils.getString2(json, "token");
        // Supplier logins keep their token under "stoken", apart from the "token" key the business
        // logins write.
        SpUtils.putValue("stoken", token);
        SpUtils.putValue("logintype", "suppliertype");
        Intent intent = new Intent(activity, ShopChangeActivity.class);
        intent.putExtra("type", "login");
        PermissionConfig.soundEnabled = true;
        // startActivity comes before the finish loop, so the new screen is already requested when
        // the others close.
        activity.startActivity(intent);
        // All activities tracked in BaseActivity.activities are finished, not just LoginActivity.
        for (Activity activity1 : BaseActivity.activities) {
            activity1.finish();
        }
    }
}
