/*
 * Shows the seconds left before a resend on the host activity's txtGetverfication, as 59 minus the
 * tick, so tick 0 reads "59s重发".
 */
package com.garrezo.syl.activity;

class CountdownConsumer2 implements io.reactivex.functions.Consumer {
    final SendCodeCallback host;
    CountdownConsumer2(SendCodeCallback sendCodeCallback) {
        this.host = sendCodeCallback;
    }

    @Override
    public void accept(Object o) {
        Long aLong = (Long) o;
        host.activity.txtGetverfication.setText((59 - aLong) + "s重发");
    }
}
