package com.garrezo.syl.activity;

final class CashierCountdownFinishAction implements a.a.d.a_2
{
    final CashierOrderPriceCallback owner;

    CashierCountdownFinishAction(CashierOrderPriceCallback owner) {
        this.owner = owner;
    }

    /**
     * The finish action given to the order countdown; it closes the cashier screen.
     */
    @Override
    public final void a() {
        owner.activity.finish();
    }
}
