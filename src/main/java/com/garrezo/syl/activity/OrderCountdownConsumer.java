/*
 * Refreshes the payment countdown label on each timer tick by subtracting the elapsed seconds from
 * the order's remaining time.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.bean.OrderDetailBean;
import com.garrezo.syl.utils.DateFormatUtil2;

final class OrderCountdownConsumer implements io.reactivex.functions.Consumer {
    final OrderDetailResponseCallback outer;
    final OrderDetailBean bean;

    OrderCountdownConsumer(OrderDetailResponseCallback outer, OrderDetailBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public final void accept(Object aLong) {
        // Ticks count seconds elapsed from 0, so with surplus_time 300 the tick value 2 makes
        // formatCountdown show the time for 298 seconds.
        outer.activity.txtResettime.setText(DateFormatUtil2.formatCountdown(bean.surplus_time - Integer.parseInt(String.valueOf((Long) aLong))));
    }
}
