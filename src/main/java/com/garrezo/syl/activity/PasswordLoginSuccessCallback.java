/*
 * Completes a password login. It reads the token and user info from the response result and stores
 * the user type, token and login type "businesstype". It then turns the sound flag on and opens
 * HomeActivity with type 0, finishing the login screen.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.garrezo.syl.bean.UserLoginResult;
import com.garrezo.syl.config.PermissionConfig;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.SpUtils;

class PasswordLoginSuccessCallback implements Callbacks.ValueCallback {
    final LoginActivity activity;

    PasswordLoginSuccessCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        // No response code is checked here, unlike ChooseShopLoginCallback2.
        String json = JsonUtils.getResult(result.toString());
        String token = JsonUtils.getString2(json, "token");
        String info = JsonUtils.getString2(json, "info");
        Gson gson1 = new Gson();
        // info is a JSON string parsed into UserLoginResult, and its int user_type is stored as
        // text, e.g. 1 becomes "1".
        UserLoginResult userLoginResult = gson1.fromJson(info, UserLoginResult.class);
        int user_type = userLoginResult.user_type;
        SpUtils.putValue("usertype", "" + user_type);
        SpUtils.putValue("token", token);
        SpUtils.putValue("logintype", "businesstype");

        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("type", 0);
        PermissionConfig.soundEnabled = true;
        activity.startActivity(intent);
        activity.finish();
    }
}
