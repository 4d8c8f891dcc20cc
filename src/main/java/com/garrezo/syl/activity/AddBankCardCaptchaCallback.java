package com.garrezo.syl.activity;

import org.json.JSONObject;

/**
 * Forwards the captcha result JSON unchanged to the activity's handleCaptchaResult.
 */
final class AddBankCardCaptchaCallback implements com.tencent.captchasdk.TCaptchaVerifyListener {
    final AddBanckCardActivity activity;

    AddBankCardCaptchaCallback(AddBanckCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVerifyCallback(JSONObject json) {
        activity.handleCaptchaResult(json);
    }
}
