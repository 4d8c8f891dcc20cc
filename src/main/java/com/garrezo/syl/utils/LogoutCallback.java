/*
 * Completes a logout once the server returns a zero code. It blanks the stored token for the
 * account type, opens LoginActivity with the same type, then closes the dialog and the current
 * activity. Type 0 clears "token" and also resets the home screen's message count to "0". Type 1
 * clears "stoken". Any other type does nothing.
 */
package com.garrezo.syl.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.garrezo.syl.activity.HomeActivity;
import com.garrezo.syl.activity.LoginActivity;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.net.Callbacks;

final class LogoutCallback implements Callbacks.ValueCallback {
    final int type;
    final Context context;
    final AlertDialog dialog;

    LogoutCallback(int type, Context context, AlertDialog dialog) {
        this.type = type;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object obj) {
        if (JsonUtils.getCode(obj.toString()) != 0) {
            return;
        }
        int i = this.type;
        if (i == 0) {
            SpUtils.putValue("token", "");
        } else if (i == 1) {
            SpUtils.putValue("stoken", "");
        }
        if (this.type == 0) {
            Intent intent = new Intent(this.context, LoginActivity.class);
            intent.putExtra("type", 0);
            ((HomeActivity) BaseActivity.findActivity(HomeActivity.class)).showMessageNum("0");
            // The context must be an Activity, because finish is called on it through a cast.
            this.context.startActivity(intent);
            this.dialog.dismiss();
            ((Activity) this.context).finish();
            return;
        }
        if (this.type == 1) {
            // The login screen receives type 1 here, matching the cleared stoken.
            Intent intent = new Intent(this.context, LoginActivity.class);
            intent.putExtra("type", 1);
            this.context.startActivity(intent);
            this.dialog.dismiss();
            ((Activity) this.context).finish();
        }
    }
}
