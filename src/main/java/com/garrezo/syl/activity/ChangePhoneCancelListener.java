/*
 * Cancel listener for the verification dialog; it only shows a short toast saying the user may
 * have pressed back and the code was not verified.
 */
package com.garrezo.syl.activity;

import android.content.DialogInterface;
import android.widget.Toast;

final class ChangePhoneCancelListener implements DialogInterface.OnCancelListener
{
    final ChangePhoneActivity activity;

    ChangePhoneCancelListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Toast.makeText(activity, "用戶可能按了返回键，关闭验证码未验证成功", Toast.LENGTH_SHORT).show();
    }
}
