package com.garrezo.syl.activity;

import android.view.View;

/**
 * The get-code button opens the captcha first; handleCaptchaResult requests the SMS once it passes.
 */
final class ApplypaymentVerificationClickListener implements View.OnClickListener {
    final ApplypaymentActivity activity;

    ApplypaymentVerificationClickListener(ApplypaymentActivity applypaymentActivity) {
        this.activity = applypaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        // the captcha app id issued by the captcha service
        this.activity.showCaptchaDialog("0000000000");
    }
}
