/*
 * Runs when the payment countdown completes and loads the order detail again, so the page shows
 * the order as it is after the time ran out.
 */
package com.garrezo.syl.activity;

final class OrderTimerCompleteAction implements io.reactivex.functions.Action {
    final OrderDetailResponseCallback outer;

    OrderTimerCompleteAction(OrderDetailResponseCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // 倒计时结束的回调方法
        outer.activity.loadOrderDetail();
    }
}
