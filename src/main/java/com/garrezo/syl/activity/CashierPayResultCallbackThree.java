/*
 * Order-status callback: with code 0 it launches PayResultActivity carrying "result" as "yes" when
 * PayResultBean.status is true or "no" when false, then finishes the cashier.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.garrezo.syl.bean.PayResultBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class CashierPayResultCallbackThree implements Callbacks.ValueCallback
{
    final CashierActivity activity;

    CashierPayResultCallbackThree(CashierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        int code = JsonUtils.getCode(it.toString());
        String result = JsonUtils.getResult(it.toString());
        Gson g = new Gson();
        // Parsing happens before the code is checked, so it runs for every response; a nonzero
        // code then does nothing further.
        PayResultBean payResultBeans = g.fromJson(result, PayResultBean.class);
        if (code == 0) {
            if (payResultBeans.status) {
                Intent intent = new Intent(activity, PayResultActivity.class);
                intent.putExtra("result", "yes");
                activity.startActivity(intent);
                activity.finish();
            } else {
                Intent intent = new Intent(activity, PayResultActivity.class);
                intent.putExtra("result", "no");
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
