package com.garrezo.syl.activity;

/**
 * Receives each countdown tick as a Long. Tick 0 shows 59s and tick 59 shows 0s.
 */
final class CountdownSubscriber implements io.reactivex.functions.Consumer {
    final AddBankCardSendCodeCallback callback;

    CountdownSubscriber(AddBankCardSendCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) {
        // Shows the seconds left before the code can be resent
        this.callback.activity.txtGetverfication.setText((59 - ((Long) t).longValue()) + "s重发");
    }
}
