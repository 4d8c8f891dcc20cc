/*
 * After the refund request succeeds, shows the server's message and closes both the open
 * OrderDetailActivity and this refund screen.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class RefundSubmitCallback implements Callbacks.ValueCallback {
    final RefundDetailActivity activity;

    RefundSubmitCallback(RefundDetailActivity refundDetailActivity) {
        this.activity = refundDetailActivity;
    }

    @Override
    public final void accept(Object object) {
        String message = JsonUtils.getMsg(object.toString());
        ToastUtils.show(this.activity, message);
        // An order detail screen must still be open, because finish is called directly on what
        // findActivity returns.
        BaseActivity.findActivity(OrderDetailActivity.class).finish();
        this.activity.finish();
    }
}
