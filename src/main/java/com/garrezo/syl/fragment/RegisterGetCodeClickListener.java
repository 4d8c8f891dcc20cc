package com.garrezo.syl.fragment;

import android.view.View;

/**
 * The get-code button opens the captcha first; handleCaptchaResult requests the SMS once it passes.
 */
final class RegisterGetCodeClickListener implements View.OnClickListener {
    final NormalRegisterFragment fragment;

    RegisterGetCodeClickListener(NormalRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // the captcha app id issued by the captcha service
        NormalRegisterFragment.showCaptchaDialog(fragment, "0000000000");
    }
}
