/*
 * Starts payment for a membership order once the server replies, choosing by the activity's
 * payMethodIndex. Index 1 builds a WeChat PayReq from the result JSON and sends it through wxApi;
 * index 0 takes the sign value from the result and passes it to startPay. Any other index starts
 * nothing.
 */
package com.garrezo.syl.activity;

import android.text.TextUtils;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONObject;

final class OpenMemberPayCallback implements Callbacks.ValueCallback {
    final OpenMemberActivity activity;

    OpenMemberPayCallback(OpenMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        String jsonResultString = JsonUtils.getResult(object.toString());
        // A missing key or JSON that cannot be parsed throws into the catch below, so the reply
        // only prints a stack trace and no payment starts.
        try {
            if (activity.payMethodIndex == 1) {
                // 微信支付
                if (activity.wxApi != null && !TextUtils.isEmpty(jsonResultString)) {
                    JSONObject jsonObject = new JSONObject(jsonResultString);
                    PayReq req = new PayReq();
                    req.appId = jsonObject.getString("appid");
                    req.partnerId = jsonObject.getString("partnerid");
                    req.prepayId = jsonObject.getString("prepayid");
                    req.packageValue = jsonObject.getString("package");
                    req.nonceStr = jsonObject.getString("noncestr");
                    req.timeStamp = jsonObject.getString("timestamp");
                    req.sign = jsonObject.getString("sign");
                    // The order number is saved in payType only after all seven payment fields
                    // were read, so a missing field leaves payType unchanged.
                    activity.payType = jsonObject.getString("order_no");
                    activity.wxApi.sendReq(req);
                }
            } else if (activity.payMethodIndex == 0) {
                // 支付宝
                String sign = JsonUtils.getString2(jsonResultString, "sign");
                OpenMemberActivity.startPay(activity, sign);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
