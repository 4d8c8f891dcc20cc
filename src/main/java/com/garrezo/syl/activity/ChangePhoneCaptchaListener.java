/*
 * Tencent captcha verify listener that passes the returned JSONObject and its activity to the
 * static ChangePhoneActivity.handleCaptchaResult, where all result handling happens.
 */
package com.garrezo.syl.activity;

import org.json.JSONObject;

final class ChangePhoneCaptchaListener implements com.tencent.captchasdk.TCaptchaVerifyListener
{
    final ChangePhoneActivity activity;

    ChangePhoneCaptchaListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVerifyCallback(JSONObject ret) {
        ChangePhoneActivity.handleCaptchaResult(activity, ret);
    }
}
