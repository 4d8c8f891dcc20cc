/*
 * Handles the pay-order response for the payType chosen at construction. With code 0, type 1
 * builds a WeChat PayReq from the result JSON and sends it through wxApi, type 2 passes the
 * result's sign string to startPayTask, and types 3 and 4 query order status by order_no. Any
 * other code shows the server message as a toast.
 */
package com.garrezo.syl.activity;

import android.text.TextUtils;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.ActivityTransitionUtils;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONObject;

final class CashierPayCallback implements Callbacks.ValueCallback
{
    final CashierActivity activity;
    final int payType;

    CashierPayCallback(CashierActivity activity, int payType) {
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public final void accept(Object it) {
        if (JsonUtils.getCode(it.toString()) == 0) {
            try {
                // Loading is dismissed on both paths; the else branch also toasts.
                ActivityTransitionUtils.dismissLoading(activity);
                String result = JsonUtils.getResult(it.toString());

                if (payType == 1) {
                    // If wxApi is null or the result is empty, nothing is sent and no message
                    // appears. The activity's orderNo is set before sendReq.
                    if (activity.wxApi != null && !TextUtils.isEmpty(result)) {
                        JSONObject payJson = new JSONObject(result);
                        PayReq wxRequest = new PayReq();
                        wxRequest.appId = payJson.getString("appid");
                        wxRequest.partnerId = payJson.getString("partnerid");
                        wxRequest.prepayId = payJson.getString("prepayid");
                        wxRequest.packageValue = payJson.getString("package");
                        wxRequest.nonceStr = payJson.getString("noncestr");
                        wxRequest.timeStamp = payJson.getString("timestamp");
                        wxRequest.sign = payJson.getString("sign");
                        activity.orderNo = payJson.getString("order_no");
                        activity.wxApi.sendReq(wxRequest);
                    }
                } else if (payType == 2) {
                    String inner = JsonUtils.getString2(result, "sign");
                    activity.startPayTask(inner);
                } else if (payType == 3 || payType == 4) {
                    String orderNo = JsonUtils.getString2(result, "order_no");
                    activity.queryOrderStatus(orderNo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ActivityTransitionUtils.dismissLoading(activity);
            String msg = JsonUtils.getMsg(it.toString());
            ToastUtils.show(activity, msg);
        }
    }
}
