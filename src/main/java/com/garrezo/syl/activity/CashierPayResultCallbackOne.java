/*
 * Order-status callback: on code 0 it opens PayResultActivity with extra "result" set to "yes" if
 * PayResultBean.status is true, else "no", then finishes the cashier.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.garrezo.syl.bean.PayResultBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class CashierPayResultCallbackOne implements Callbacks.ValueCallback
{
    final CashierActivity activity;

    CashierPayResultCallbackOne(CashierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        int code = JsonUtils.getCode(it.toString());
        String result = JsonUtils.getResult(it.toString());
        Gson g = new Gson();
        // The result is parsed before the code check, so parsing runs even for nonzero codes;
        // those codes then leave the screen unchanged.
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
