/*
 * Shows a short toast when the dialog it listens to is cancelled. The text says the user may have
 * pressed back and the captcha was closed before verification succeeded.
 */
package com.garrezo.syl.fragment;

import android.content.DialogInterface;
import android.widget.Toast;

final class BusinessCancelListener implements DialogInterface.OnCancelListener {
    final BusinessRegisterFragment fragment;

    BusinessCancelListener(BusinessRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Toast.makeText(fragment.getContext(), "用戶可能按了返回键，关闭验证码未验证成功", Toast.LENGTH_SHORT).show();
    }
}
