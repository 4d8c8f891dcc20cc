/*
 * Finishes a supplier login. The result's token is saved as "stoken" and logintype as
 * "suppliertype", and sound is enabled. ShopChangeActivity then opens with type "login", and each
 * tracked activity is closed.
 */
package com.garrezo.syl.activity;

import android.app.Activity;
import android.content.Intent;

import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.config.PermissionConfig;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.SpUtils;

class SupplierLoginSuccessCallback implements Callbacks.ValueCallback {
    final LoginActivity activity;

    SupplierLoginSuccessCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        String json = JsonUtils.getResult(result.toString());
        String token = JsonUtils.getString2(json, "token");
        // This key stays separate from the "token" used by the business logins, so the two tokens
        // do not overwrite each other.
        SpUtils.putValue("stoken", token);
        SpUtils.putValue("logintype", "suppliertype");
        Intent intent = new Intent(activity, ShopChangeActivity.class);
        intent.putExtra("type", "login");
        PermissionConfig.soundEnabled = true;
        // The new activity is started before the loop closes the others, including this
        // LoginActivity.
        activity.startActivity(intent);
        // Finishes every activity listed in BaseActivity.activities, not only this login screen.
        for (Activity activity1 : BaseActivity.activities) {
            activity1.finish();
        }

    }
}
