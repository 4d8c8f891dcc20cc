/*
 * Runs the Alipay SDK payment call and posts the raw result string to the activity's handler as
 * the message's obj; it does nothing when there is no payment info.
 */
package com.garrezo.syl.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

final class AlipayTaskRunnable implements Runnable {
    final OpenMemberActivity activity;
    final String paymentInfo;

    AlipayTaskRunnable(OpenMemberActivity activity, String paymentInfo) {
        this.activity = activity;
        this.paymentInfo = paymentInfo;
    }

    @Override
    public final void run() {
        // 支付宝的异步支付操作
        PayTask payTask = new PayTask(activity);
        // Null or empty payment info sends no message, so the handler never runs and the screen
        // stays as it is.
        if (paymentInfo != null && !"".equals(paymentInfo)) {
            // pay blocks until the SDK returns a result string, and true asks the SDK to show its
            // own loading indicator meanwhile.
            String resultInfo = payTask.pay(paymentInfo, true);
            Message message = new Message();
            message.obj = resultInfo;
            activity.handler.sendMessage(message);
        }
    }
}
