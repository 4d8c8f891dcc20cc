/*
 * Passes the captcha SDK's verification result JSON, unchanged, to
 * BusinessRegisterFragment.handleCaptchaResult.
 */
package com.garrezo.syl.fragment;

import org.json.JSONObject;

final class CaptchaCallback implements com.tencent.captchasdk.TCaptchaVerifyListener {
    final BusinessRegisterFragment fragment;

    CaptchaCallback(BusinessRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVerifyCallback(JSONObject result) {
        this.fragment.handleCaptchaResult(result);
    }
}
