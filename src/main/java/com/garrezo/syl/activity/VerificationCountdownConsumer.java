/*
 * Writes the seconds left onto the get-code TextView at each tick, as 59 minus the tick, so tick 0
 * reads "59s重发" and the last tick 59 reads "0s重发".
 */
package com.garrezo.syl.activity;

import android.widget.TextView;

class VerificationCountdownConsumer implements io.reactivex.functions.Consumer {
    final VerificationSentCallback parent;
    final TextView textView;

    VerificationCountdownConsumer(VerificationSentCallback parent, TextView textView) {
        this.parent = parent;
        this.textView = textView;
    }

    @Override
    public void accept(Object o) {
        Long aLong = (Long) o;
        textView.setText((59 - aLong) + "s重发");
    }
}
