/*
 * Receives the captcha SDK's verification result and passes the JSON object, with the owning
 * fragment, to NormalRegisterFragment.handleCaptchaResult.
 */
package com.garrezo.syl.fragment;

import org.json.JSONObject;

final class CaptchaResultListener implements com.tencent.captchasdk.TCaptchaVerifyListener {
  final NormalRegisterFragment fragment;

  CaptchaResultListener(NormalRegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onVerifyCallback(JSONObject result) {
    NormalRegisterFragment.handleCaptchaResult(fragment, result);
  }
}
