/*
 * When the dialog it is attached to is cancelled, e.g. by Back, shows a short toast saying the
 * captcha closed before verification succeeded.
 */
package com.garrezo.syl.activity;

import android.content.DialogInterface;
import android.widget.Toast;

class LoginCancelListener implements DialogInterface.OnCancelListener {
    final LoginActivity activity;

    LoginCancelListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Toast.makeText(activity, "用戶可能按了返回键，关闭验证码未验证成功", Toast.LENGTH_SHORT).show();
    }
}
