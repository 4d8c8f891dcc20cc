/*
 * Receives the server's order response for a recharge and starts payment by the method in the
 * activity's payType. For WeChat it builds a PayReq from the JSON fields, saves order_no in
 * orderInfo and sends the request through wxApi; for Alipay it passes the sign field to
 * startPayTask. Any other payType does nothing, and any parse error is printed and swallowed.
 */
package com.garrezo.syl.activity;

import android.text.TextUtils;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONObject;

final class RechargePayCallback implements Callbacks.ValueCallback {
    final RechargeActivity activity;

    RechargePayCallback(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public final void accept(Object object) {
        String string = JsonUtils.getResult(object.toString());
        try {
            // 1: WeChat Pay, 0: Alipay
            if (this.activity.payType == 1) {
                // Nothing happens when wxApi is null or the result is empty; getString throws on
                // any missing field, which lands in the catch below with no request sent.
                if (this.activity.wxApi != null && !TextUtils.isEmpty(string)) {
                    JSONObject jSONObject = new JSONObject(string);
                    PayReq payReq = new PayReq();
                    payReq.appId = jSONObject.getString("appid");
                    payReq.partnerId = jSONObject.getString("partnerid");
                    payReq.prepayId = jSONObject.getString("prepayid");
                    payReq.packageValue = jSONObject.getString("package");
                    payReq.nonceStr = jSONObject.getString("noncestr");
                    payReq.timeStamp = jSONObject.getString("timestamp");
                    payReq.sign = jSONObject.getString("sign");
                    // orderInfo is set just before sendReq, so whenever a request goes out it
                    // holds this order's number.
                    this.activity.orderInfo = jSONObject.getString("order_no");
                    this.activity.wxApi.sendReq(payReq);
                }
            } else if (this.activity.payType == 0) {
                // Only the sign field of the result goes to the Alipay task.
                RechargeActivity.startPayTask(this.activity, JsonUtils.getString2(string, "sign"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
