package com.garrezo.syl.activity;

import org.json.JSONObject;

/**
 * Forwards the captcha result JSON unchanged to the activity's handleCaptcha.
 */
final class AddBankCardCaptchaCallback implements com.tencent.captchasdk.d {
    final AddBanckCardActivity activity;

    AddBankCardCaptchaCallback(AddBanckCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(JSONObject json) {
        activity.handleCaptcha(json);
    }
}
