package com.garrezo.syl.activity;

final class OrderTimerCompleteAction implements a.a.d.a_2 {
    final OrderDetailResponseCallback outer;

    OrderTimerCompleteAction(OrderDetailResponseCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void a() {
        // 倒计时结束的回调方法
        outer.activity.loadOrderDetail();
    }
}
