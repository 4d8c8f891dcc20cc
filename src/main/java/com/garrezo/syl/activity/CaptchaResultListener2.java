package com.garrezo.syl.activity;

import org.json.JSONObject;

class CaptchaResultListener2 implements com.tencent.captchasdk.TCaptchaVerifyListener {
    final LoginActivity activity;

    CaptchaResultListener2(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the JSONObject result straight to LoginActivity.handleCaptchaResult without inspecting it.
     */
    @Override
    public void onVerifyCallback(JSONObject result) {
        activity.handleCaptchaResult(result);
    }
}
