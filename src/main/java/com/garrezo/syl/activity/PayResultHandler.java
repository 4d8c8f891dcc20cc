/*
 * Turns the Alipay result string carried by a message into a toast and decides whether
 * OpenMemberActivity closes. Status 9000 is success, 8000 and 6004 mean the result is still being
 * confirmed, and any other status shows the SDK memo.
 */
package com.garrezo.syl.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garrezo.syl.pay.PayResult;
import com.garrezo.syl.utils.Logger;
import com.garrezo.syl.utils.ToastUtils;

final class PayResultHandler extends Handler {
    final OpenMemberActivity activity;

    PayResultHandler(OpenMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // message.obj must be the String result posted after the pay call; any other type fails
        // this cast.
        PayResult payResult = new PayResult((String) message.obj);
        Logger.log("支付宝返回的resultInfo信息--->" + payResult.getResult());
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtils.show(activity.getApplication(), "支付成功");
            activity.finish();
        } else {
            // 判断resultStatus 为非“9000”则代表可能支付失败
            // “8000”和“6004”代表支付结果还在等待确认
            if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
                ToastUtils.show(activity.getApplication(), "支付确认中,请稍后查看余额");
                activity.finish();
            } else {
                // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                ToastUtils.show(activity.getApplication(), payResult.getMemo());
                // The activity stays open only when the memo is exactly this cancel text, so the
                // user remains on the page; every other failure closes it.
                if (!"操作已经取消。".equals(payResult.getMemo())) {
                    activity.finish();
                }
            }
        }
    }
}
