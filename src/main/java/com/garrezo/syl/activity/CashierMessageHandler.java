/*
 * Handler that receives the raw Alipay pay result string in msg.obj, wraps it in PayResult, logs
 * resultInfo and routes by resultStatus. "9000" goes to queryAlipayOrderStatus, "8000" or "6004"
 * go to checkAlipayResult, and any other status shows the memo as a toast.
 */
package com.garrezo.syl.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garrezo.syl.pay.PayResult;
import com.garrezo.syl.utils.Logger;
import com.garrezo.syl.utils.ToastUtils;

final class CashierMessageHandler extends Handler
{
    final CashierActivity activity;

    CashierMessageHandler(CashierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        PayResult payResult = new PayResult((String) msg.obj);
        final String resultInfo = payResult.getResultInfo();
        Logger.log("支付宝返回的resultInfo信息--->" + resultInfo);
        String resultStatus = payResult.getResultStatus();

        if (TextUtils.equals(resultStatus, "9000")) {
            activity.queryAlipayOrderStatus(resultInfo);
        } else if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
            activity.checkAlipayResult(resultInfo);
        } else {
            ToastUtils.show(activity.getApplication(), payResult.getMemo());
            // The screen finishes unless the memo exactly matches the "operation cancelled" text,
            // so a cancel leaves the cashier open for another attempt.
            if (!"操作已经取消。".equals(payResult.getMemo())) {
                activity.finish();
            }
        }
    }
}
