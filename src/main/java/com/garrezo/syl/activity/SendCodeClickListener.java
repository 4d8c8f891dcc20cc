package com.garrezo.syl.activity;

import android.view.View;

/**
 * The get-code button opens the captcha first; handleCaptchaResult requests the SMS for the new
 * number once it passes.
 */
final class SendCodeClickListener implements View.OnClickListener {
    final ChangePhoneActivity activity;

    SendCodeClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // the captcha app id issued by the captcha service
        ChangePhoneActivity.showCaptcha(activity, "0000000000");
    }
}
