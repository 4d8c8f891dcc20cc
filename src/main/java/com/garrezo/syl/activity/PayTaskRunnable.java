/*
 * Runnable that calls the Alipay SDK's PayTask.pay with the order string and posts the raw result
 * string to activity.handler as Message.obj.
 */
package com.garrezo.syl.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

final class PayTaskRunnable implements Runnable
{
    final CashierActivity activity;
    final String payInfo;

    PayTaskRunnable(CashierActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public final void run() {
        PayTask alipay = new PayTask(activity);
        // A null or empty payInfo returns before paying, so no message is posted. The PayTask has
        // already been created by then.
        if (payInfo == null || "".equals(payInfo)) {
            return;
        }
        // pay blocks until the Alipay flow ends, so this runnable must run off the main thread.
        String result = alipay.pay(payInfo, true);
        Message msg = new Message();
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
