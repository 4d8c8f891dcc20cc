package com.garrezo.syl.activity;

import android.view.View;

/**
 * The get-code button opens the captcha first; the code is requested only after it passes.
 */
final class AddBanckBusinessVerifyClickListener implements View.OnClickListener {
    final AddBanckBusinessActivity activity;

    AddBanckBusinessVerifyClickListener(AddBanckBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // the captcha app id issued by the captcha service
        AddBanckBusinessActivity.showCaptchaDialog(activity, "0000000000");
    }
}
