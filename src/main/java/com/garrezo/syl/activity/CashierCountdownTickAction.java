/*
 * Per-second tick handler for the payment countdown; it writes the remaining time to the cashier's
 * txtTime.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.bean.OrderPriceTime;
import com.garrezo.syl.utils.DateFormatUtil2;

final class CashierCountdownTickAction implements io.reactivex.functions.Consumer
{
    final OrderPriceTime time;
    final CashierOrderPriceCallback owner;

    CashierCountdownTickAction(CashierOrderPriceCallback owner, OrderPriceTime time) {
        this.owner = owner;
        this.time = time;
    }

    @Override
    public final void accept(Object v) {
        // The tick counts up from 0, so the remaining time is surplus_time minus the tick. For
        // example, with surplus_time 900, tick 5 gives 895, which formatCountdown formats.
        final Long l1 = (Long) v;
        owner.activity.txtTime.setText(DateFormatUtil2.formatCountdown(time.surplus_time - Integer.parseInt(String.valueOf(l1))));
    }
}
