package com.garrezo.syl.activity;

import android.view.View;

import com.garrezo.syl.fragment.VertifiFragment;
import com.garrezo.syl.utils.ToastUtils;

import java.util.regex.Pattern;

/**
 * The get-code button of the SMS login: the number is kept in account, then the captcha opens,
 * and handleCaptchaResult sends the code to that number once it passes.
 */
final class SendCodeClickListener2 implements View.OnClickListener {
    final LoginActivity activity;

    SendCodeClickListener2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String account = ((VertifiFragment) activity.fragments[1]).edtPhonenum.getText().toString();
        // the same number check as the SMS login itself
        String regular = "^(13[0-9]|14[5|7|9]|15[0|1|2|3|5|6|7|8|9]|16[6]|17[0|1|2|3|5|6|7|8]|18[0-9]|19[8|9])\\d{8}$";
        if (!Pattern.compile(regular).matcher(account).matches()) {
            ToastUtils.showToast(activity, "请输入正确的手机号");
            return;
        }
        activity.account = account;
        activity.showCaptcha("0000000000");
    }
}
