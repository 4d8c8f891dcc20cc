/*
 * Relabels the TextView on each countdown tick as 59 minus the tick plus "s重发", so tick 0 shows
 * 59s and tick 59 shows 0s.
 */
package com.garrezo.syl.activity;

import android.widget.TextView;

class RetryCountdownConsumer implements io.reactivex.functions.Consumer {
    final LoginVerificationSentCallback parent;
    final TextView textView;

    RetryCountdownConsumer(LoginVerificationSentCallback parent, TextView textView) {
        this.parent = parent;
        this.textView = textView;
    }

    @Override
    public void accept(Object o) {
        Long aLong = (Long) o;
        textView.setText((59 - aLong) + "s重发");
    }
}
