package com.garrezo.syl.activity;

import com.tencent.captchasdk.d;

import org.json.JSONObject;

/**
 * Hands the JSON object it receives straight to the activity's handleCaptchaResult.
 */
final class ApplypaymentCaptchaListener implements d {
    final ApplypaymentActivity activity;

    ApplypaymentCaptchaListener(ApplypaymentActivity applypaymentActivity) {
        this.activity = applypaymentActivity;
    }

    @Override
    public final void a(JSONObject jSONObject) {
        this.activity.handleCaptchaResult(jSONObject);
    }
}
