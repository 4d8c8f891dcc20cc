package com.garrezo.syl.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

/**
 * Handles the reply to an order operation posted from the dialog.
 */
final class PaymentRequestCallback implements ValueCallback {
    final PaymentRequestClickListener request;

    PaymentRequestCallback(PaymentRequestClickListener request) {
        this.request = request;
    }

    @Override
    public final void accept(Object s) {
        int code = JsonUtils.getCode(s.toString());
        // Only code 0 closes the dialog and the activity. Other codes leave both open and show
        // the server's message.
        if (code == 0) {
            this.request.alertDialog.dismiss();
            ToastUtils.show(this.request.activity, JsonUtils.getMsg(s.toString()));
            // The stock order lists (all four tabs listen for this) show the order's new state.
            LocalBroadcastManager.getInstance(this.request.activity).sendBroadcast(new Intent("syl.myorderactivity.allorder"));
            this.request.activity.finish();
        } else {
            ToastUtils.show(this.request.activity, JsonUtils.getMsg(s.toString()));
        }
    }
}
