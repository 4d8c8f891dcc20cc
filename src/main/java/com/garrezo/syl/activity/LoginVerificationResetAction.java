/*
 * Runs when the send-code countdown completes. It re-enables the get-code TextView and restores
 * its normal background, the blue text colour and the "获取验证码" (get code) label.
 */
package com.garrezo.syl.activity;

import android.widget.TextView;

import com.garrezo.syl.R;

class LoginVerificationResetAction implements io.reactivex.functions.Action {
    final LoginVerificationSentCallback parent;
    final TextView textView;

    LoginVerificationResetAction(LoginVerificationSentCallback parent, TextView textView) {
        this.parent = parent;
        this.textView = textView;
    }

    @Override
    public void run() {
        textView.setEnabled(true);
        textView.setBackgroundResource(R.drawable.back_getverification);
        textView.setTextColor(parent.activity.getResources().getColor(R.color.blue0DAFFA));
        textView.setText("获取验证码");
    }
}
