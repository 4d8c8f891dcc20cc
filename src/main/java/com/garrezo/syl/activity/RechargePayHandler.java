/*
 * Turns the Alipay result string posted by the payment task into feedback on the recharge screen,
 * deciding from the result status whether the screen closes.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garrezo.syl.pay.PayResult;
import com.garrezo.syl.utils.Logger;
import com.garrezo.syl.utils.ToastUtils;

final class RechargePayHandler extends Handler {
    final RechargeActivity activity;

    RechargePayHandler(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        PayResult payResult = new PayResult((String) message.obj);
        Logger.log("支付宝返回的resultInfo信息--->" + payResult.getResult());
        String resultStatus = payResult.getResultStatus();
        // Status 9000 is the success path: a toast, result code 101 with an Intent naming
        // MyBalanceActivity, then the screen closes.
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtils.show(this.activity.getApplication(), "支付成功");
            Intent intent = new Intent(this.activity, MyBalanceActivity.class);
            this.activity.setResult(101, intent);
            this.activity.finish();
        } else if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
            ToastUtils.show(this.activity.getApplication(), "支付确认中,请稍后查看余额");
        } else {
            ToastUtils.show(this.activity.getApplication(), payResult.getMemo());
            // Any other status shows the memo; the screen closes unless the memo is exactly the
            // cancel text, so a user cancel keeps the recharge form open.
            if (!"操作已经取消。".equals(payResult.getMemo())) {
                this.activity.finish();
            }
        }
    }
}
