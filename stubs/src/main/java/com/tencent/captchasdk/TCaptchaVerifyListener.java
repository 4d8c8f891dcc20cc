// Stand-in for Tencent Cloud Captcha (TCaptcha Android AAR, com.tencent.captchasdk): only the members this app calls.
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    /**
     * The result: "ret" (0 = passed), and when passed "ticket" and "randstr" for the server's check.
     */
    void onVerifyCallback(JSONObject jsonObject);
}
