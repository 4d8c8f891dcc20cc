/*
 * Called when the countdown finishes. It enables the get-code TextView again and puts back its
 * default background, the blue text colour and the "获取验证码" label that the send step replaced.
 */
package com.garrezo.syl.activity;

import android.widget.TextView;

import com.garrezo.syl.R;

class VerificationResetAction implements io.reactivex.functions.Action {
    final VerificationSentCallback parent;
    final TextView textView;

    VerificationResetAction(VerificationSentCallback parent, TextView textView) {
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
