/*
 * Action run at the end of a countdown started from AddBankCardSendCodeCallback; it reaches the
 * bank card activity through that callback's activity field.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.R;

final class VerificationCodeTimerFinishListener implements io.reactivex.functions.Action
{
    final AddBankCardSendCodeCallback listener;
    VerificationCodeTimerFinishListener(final AddBankCardSendCodeCallback listener) {
        this.listener = listener;
    }
    
    // re-enables the "get verification code" button once the countdown ends
    @Override
    public final void run() {
        this.listener.activity.txtGetverfication.setEnabled(true);
        // Background, blue text colour and label are restored along with enabling, so the button's
        // look matches its clickable state.
        this.listener.activity.txtGetverfication.setBackgroundResource(R.drawable.back_getverification);
        this.listener.activity.txtGetverfication.setTextColor(this.listener.activity.getResources().getColor(R.color.blue0DAFFA));
        this.listener.activity.txtGetverfication.setText("获取验证码");
    }
}
