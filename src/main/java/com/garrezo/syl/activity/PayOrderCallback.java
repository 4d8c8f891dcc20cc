/*
 * Handles the order submission response: on code 0 it reads pay_no and opens the cashier after a
 * 300 ms delay, and in every case it shows the server message.
 */
package com.garrezo.syl.activity;

import android.os.Handler;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class PayOrderCallback implements Callbacks.ValueCallback {
    final ConfirmationOrderActivity activity;

    PayOrderCallback(ConfirmationOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        String code = object.toString();
        if (JsonUtils.getCode(code) == 0) {
            String result = JsonUtils.getResult(object.toString());
            String payNo = JsonUtils.getString2(result, "pay_no");
            // new Handler() binds to the calling thread's looper, so this must run on a thread
            // that has one; the toast below appears before the cashier opens.
            new Handler().postDelayed(new OpenCashierRunnable(this, payNo), 300);
        }
        ToastUtils.show(activity, JsonUtils.getMsg(object.toString()));
    }
}
