/*
 * Completes a login by phone. An empty token means an account must be chosen, so the response data
 * goes to LoginChooseShopActivity. Otherwise the user type, token and login type are stored, and
 * HomeActivity opens with type 0 and sound on. Either way, the login screen finishes.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.garrezo.syl.bean.ChooseShopBean;
import com.garrezo.syl.bean.UserLoginResult;
import com.garrezo.syl.config.PermissionConfig;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.SpUtils;

import java.io.Serializable;

class PhoneLoginSuccessCallback implements Callbacks.ValueCallback {
    final LoginActivity activity;

    PhoneLoginSuccessCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        String json = JsonUtils.getResult(result.toString());
        //如果此时token为空证明 需要去选择 登录账号
        String token = JsonUtils.getString2(json, "token");

        // A null token is not equal to "", so it takes the stored-login branch rather than the
        // chooser.
        if ("".equals(token)) {
            // Here the whole result JSON, not its info field, is parsed into ChooseShopBean.
            ChooseShopBean chooseShopBean = new Gson().fromJson(json, ChooseShopBean.class);
            Bundle bundle = new Bundle();
            // chooseShopBean.data is cast to Serializable, so its runtime type must implement it
            // or the cast throws.
            bundle.putSerializable("info", (Serializable) chooseShopBean.data);
            Intent intent = new Intent(activity, LoginChooseShopActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // The info field holds a JSON string that is parsed again into UserLoginResult.
            String info = JsonUtils.getString2(json, "info");
            Gson gson1 = new Gson();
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
}
