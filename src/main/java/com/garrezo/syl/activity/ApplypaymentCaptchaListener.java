/*
 * Passes the captcha SDK's verification result, a JSON object, unchanged to the activity's
 * handleCaptchaResult, which decides how to proceed.
 */
package com.garrezo.syl.activity;

import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONObject;

final class ApplypaymentCaptchaListener implements TCaptchaVerifyListener {
    final ApplypaymentActivity activity;

    ApplypaymentCaptchaListener(ApplypaymentActivity applypaymentActivity) {
        this.activity = applypaymentActivity;
    }

    @Override
    public final void onVerifyCallback(JSONObject jSONObject) {
        this.activity.handleCaptchaResult(jSONObject);
    }
}
