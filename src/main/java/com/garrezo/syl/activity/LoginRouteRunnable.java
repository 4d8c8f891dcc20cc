/*
 * Reads the saved login type and token, starts the matching screen, and finishes MainActivity,
 * which it holds directly.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.config.PermissionConfig;
import com.garrezo.syl.utils.SpUtils;

/**
 * 根据保存的登录类型和 token 跳转到对应页面
 */
final class LoginRouteRunnable implements Runnable {
    final  MainActivity activity;

    LoginRouteRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Stored values are compared with the empty string, so a missing key and an empty value
        // are treated alike.
        String loginType = SpUtils.getValue("logintype", "");
        if (!"".equals(loginType)) {
            if (!"".equals(SpUtils.getValue("token", ""))) {
                // With a token and an unknown type, no branch matches, so nothing starts and the
                // activity is not finished.
                if ("businesstype".equals(loginType)) {
                    this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                    PermissionConfig.soundEnabled = true;
                    this.activity.finish();
                } else if ("suppliertype".equals(loginType)) {
                    this.activity.startActivity(new Intent(this.activity, SupplierHomeActivity.class));
                    PermissionConfig.soundEnabled = true;
                    this.activity.finish();
                }
            } else if ("businesstype".equals(loginType)) {
                this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                PermissionConfig.soundEnabled = true;
                this.activity.finish();
            } else if ("suppliertype".equals(loginType)) {
                Intent intent = new Intent(this.activity, LoginActivity.class);
                intent.putExtra("type", 1);
                this.activity.startActivity(intent);
                this.activity.finish();
            }
        } else {
            this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
            this.activity.finish();
        }

    }
}
