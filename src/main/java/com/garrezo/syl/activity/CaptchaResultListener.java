package com.garrezo.syl.activity;

import org.json.JSONObject;

final class CaptchaResultListener implements com.tencent.captchasdk.TCaptchaVerifyListener {
    final AddBanckBusinessActivity activity;

    CaptchaResultListener(AddBanckBusinessActivity activity) { this.activity = activity; }

    /**
     * Forwards every received JSONObject unchanged to AddBanckBusinessActivity.access$1500.
     */
    @Override
    public final void onVerifyCallback(JSONObject jsonObject) { AddBanckBusinessActivity.access$1500(activity, jsonObject); }
}
