package com.garrezo.syl.fragment;

import android.view.View;

/**
 * The get-code button opens the captcha first; handleCaptchaResult requests the SMS once it passes.
 */
final class GetVerificationClickListener implements View.OnClickListener {
    final BusinessRegisterFragment fragment;

    GetVerificationClickListener(BusinessRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // the captcha app id issued by the captcha service
        fragment.showCaptchaDialog("0000000000");
    }
}
