/*
 * Shows the resend countdown on the verification button as 59 minus the emitted count, so a value
 * of 4 shows "55s重发".
 */
package com.garrezo.syl.fragment;

final class CountdownTextConsumer implements io.reactivex.functions.Consumer {
    final CountdownCallback fragment;

    CountdownTextConsumer(CountdownCallback fragment) {
        this.fragment = fragment;
    }

    public final void accept(Object obj) {
        fragment.fragment.txtGetverfication.setText((59 - (Long) obj) + "s重发");
    }
}
