/*
 * Shows a short toast when the captcha dialog is cancelled, for example with the back key, so the
 * user knows verification did not finish.
 */
package com.garrezo.syl.activity;

import android.content.DialogInterface;
import android.widget.Toast;

final class ApplypaymentCancelListener implements DialogInterface.OnCancelListener {
    final ApplypaymentActivity activity;

    ApplypaymentCancelListener(ApplypaymentActivity applypaymentActivity) {
        this.activity = applypaymentActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Toast.makeText(this.activity, "用戶可能按了返回键，关闭验证码未验证成功", Toast.LENGTH_SHORT).show();
    }
}
