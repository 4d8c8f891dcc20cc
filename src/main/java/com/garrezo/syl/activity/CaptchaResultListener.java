/*
 * Bridges the captcha SDK's verify callback into AddBanckBusinessActivity, keeping the activity
 * given at construction so the static handleCaptchaResult receives it along with each result.
 */
package com.garrezo.syl.activity;

import org.json.JSONObject;

final class CaptchaResultListener implements com.tencent.captchasdk.TCaptchaVerifyListener {
    final AddBanckBusinessActivity activity;

    CaptchaResultListener(AddBanckBusinessActivity activity) { this.activity = activity; }

    /**
     * Forwards every received JSONObject unchanged to AddBanckBusinessActivity.handleCaptchaResult.
     */
    @Override
    public final void onVerifyCallback(JSONObject jsonObject) { AddBanckBusinessActivity.handleCaptchaResult(activity, jsonObject); }
}
