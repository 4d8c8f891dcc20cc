/*
 * Runs after the startup delay, picks the next screen from the saved login type and token, and
 * then finishes the launching activity. It reaches that activity through the PermissionCallback
 * that posted it. A business user goes to HomeActivity whether or not a token is saved. A supplier
 * goes to SupplierHomeActivity with a token and to LoginActivity without one. No saved type goes
 * to HomeActivity.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.config.PermissionConfig;
import com.garrezo.syl.utils.SpUtils;

/**
 * 根据保存的登录类型和 token 跳转到对应页面
 */
final class DelayedRouteRunnable implements Runnable {
    final PermissionCallback permissionCallback;

    DelayedRouteRunnable(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public final void run() {
        // The empty default means a missing key and a stored empty string both take the no-login
        // branch.
        String loginType = SpUtils.getValue("logintype", "");
        if (!"".equals(loginType)) {
            if (!"".equals(SpUtils.getValue("token", ""))) {
                // With a token and a type other than these two, no branch runs, so nothing starts
                // and the activity stays open.
                if ("businesstype".equals(loginType)) {
                    this.permissionCallback.activity.startActivity(new Intent(this.permissionCallback.activity, HomeActivity.class));
                    // Sound is switched on only on the business and supplier home routes; the
                    // login and no-type routes leave the flag as it is.
                    PermissionConfig.soundEnabled = true;
                    this.permissionCallback.activity.finish();
                } else if ("suppliertype".equals(loginType)) {
                    this.permissionCallback.activity.startActivity(new Intent(this.permissionCallback.activity, SupplierHomeActivity.class));
                    PermissionConfig.soundEnabled = true;
                    this.permissionCallback.activity.finish();
                }
            } else if ("businesstype".equals(loginType)) {
                this.permissionCallback.activity.startActivity(new Intent(this.permissionCallback.activity, HomeActivity.class));
                PermissionConfig.soundEnabled = true;
                this.permissionCallback.activity.finish();
            } else if ("suppliertype".equals(loginType)) {
                Intent intent = new Intent(this.permissionCallback.activity, LoginActivity.class);
                intent.putExtra("type", 1);
                this.permissionCallback.activity.startActivity(intent);
                this.permissionCallback.activity.finish();
            }
        } else {
            this.permissionCallback.activity.startActivity(new Intent(this.permissionCallback.activity, HomeActivity.class));
            this.permissionCallback.activity.finish();
        }

    }
}
