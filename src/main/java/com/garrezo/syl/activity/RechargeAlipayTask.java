package com.garrezo.syl.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * Runs the Alipay payment off the UI thread and posts the result string to handler.
 */
final class RechargeAlipayTask implements Runnable {
    final RechargeActivity activity;
    final String payInfo;

    RechargeAlipayTask(RechargeActivity rechargeActivity, String str) {
        this.activity = rechargeActivity;
        this.payInfo = str;
    }

    @Override
    public final void run() {
        PayTask payTask = new PayTask(this.activity);
        // A null or empty order string sends no message, so the handler never runs.
        if (this.payInfo != null && !"".equals(this.payInfo)) {
            // PayTask.pay blocks until the user finishes. The true argument shows the SDK's
            // loading view.
            String pay = payTask.pay(this.payInfo, true);
            Message message = new Message();
            message.obj = pay;
            this.activity.handler.sendMessage(message);
        }
    }
}
