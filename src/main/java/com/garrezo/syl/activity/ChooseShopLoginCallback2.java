/*
 * Handles a login response for LoginChooseShopActivity by reading its code first. Code 0 stores
 * the user type, token and login type through SpUtils, then opens HomeActivity.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.garrezo.syl.bean.UserLoginResult;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.SpUtils;

class ChooseShopLoginCallback2 implements Callbacks.ValueCallback {
    final LoginChooseShopActivity activity;

    ChooseShopLoginCallback2(LoginChooseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        int code = JsonUtils.getCode(result.toString());
        // Any nonzero code falls through, with no message and no navigation.
        if (code == 0) {
            String json = JsonUtils.getResult(result.toString());
            String token = JsonUtils.getString2(json, "token");
            String info = JsonUtils.getString2(json, "info");
            Gson gson1 = new Gson();
            // The info field is a JSON string of its own, parsed here into UserLoginResult.
            // user_type is stored as text, so 2 becomes "2".
            UserLoginResult userLoginResult = gson1.fromJson(info, UserLoginResult.class);
            int user_type = userLoginResult.user_type;
            SpUtils.putValue("usertype", "" + user_type);
            SpUtils.putValue("token", token);
            SpUtils.putValue("logintype", "businesstype");

            Intent intent = new Intent(activity, HomeActivity.class);
            activity.startActivity(intent);
            // Finishing removes the shop chooser from the back stack, so Back from HomeActivity
            // does not return to it.
            activity.finish();
        }
    }
}
