/*
 * Updates the resend button's label on each countdown tick.
 */
package com.garrezo.syl.activity;

final class ApplypaymentCountdownConsumer implements io.reactivex.functions.Consumer {
    final ApplypaymentSendCodeCallback callback;

    ApplypaymentCountdownConsumer(ApplypaymentSendCodeCallback applypaymentSendCodeCallback) {
        this.callback = applypaymentSendCodeCallback;
    }

    @Override
    public final void accept(Object obj) {
        // Ticks run from 0 to 59, so 59 minus the tick shows 59 down to 0. For example, tick 10
        // gives "49s重发".
        this.callback.activity.txtGetverfication.setText((59L - ((Long) obj).longValue()) + "s重发");
    }
}
