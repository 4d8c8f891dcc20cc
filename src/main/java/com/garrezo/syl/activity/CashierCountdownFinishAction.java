/*
 * RxJava completion action for the payment countdown. When the interval finishes, it closes the
 * cashier activity, reached through the owning callback.
 */
package com.garrezo.syl.activity;

final class CashierCountdownFinishAction implements io.reactivex.functions.Action
{
    final CashierOrderPriceCallback owner;

    CashierCountdownFinishAction(CashierOrderPriceCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.finish();
    }
}
