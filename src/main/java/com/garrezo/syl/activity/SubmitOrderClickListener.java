/*
 * Guards order submission: a delivery address must be set, and taps are throttled before
 * submitOrder is called.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.garrezo.syl.utils.ToastUtils;

final class SubmitOrderClickListener implements View.OnClickListener {
    final ConfirmationOrderActivity activity;

    SubmitOrderClickListener(ConfirmationOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // -999 means no delivery address has been set yet
        if (activity.addressId > -999) {
            long currentTimeMillis = System.currentTimeMillis();
            // ignore repeated taps within one second
            if (currentTimeMillis - activity.lastTime > 1000) {
                ConfirmationOrderActivity.submitOrder(activity);
                // lastTime moves only on a real submit, e.g. submit at 10000 ms, a tap at 10800 is
                // dropped, a tap at 11001 submits.
                activity.lastTime = currentTimeMillis;
            }
        } else {
            ToastUtils.show(activity, "请先填写收货地址！");
        }
    }
}
