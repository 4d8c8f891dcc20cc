/*
 * Runs when the 60-tick countdown completes and undoes what the send-code callback did. It
 * re-enables the verification button and restores its normal background, blue text and original
 * label.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.R;

final class ApplypaymentCountdownFinishAction implements io.reactivex.functions.Action {
    final ApplypaymentSendCodeCallback callback;

    ApplypaymentCountdownFinishAction(ApplypaymentSendCodeCallback applypaymentSendCodeCallback) {
        this.callback = applypaymentSendCodeCallback;
    }

    @Override
    public final void run() {
        // Enabling the button first lets the user request a new code.
        this.callback.activity.txtGetverfication.setEnabled(true);
        this.callback.activity.txtGetverfication.setBackgroundResource(R.drawable.back_getverification);
        this.callback.activity.txtGetverfication.setTextColor(this.callback.activity.getResources().getColor(R.color.blue0DAFFA));
        this.callback.activity.txtGetverfication.setText("获取验证码");
    }
}
