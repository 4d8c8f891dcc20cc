/*
 * Ends a refund submission: whatever code the response carries, its message is toasted through the
 * given context, then ViewRefundDetailActivity gets result code 104 and finishes.
 */
package com.garrezo.syl.activity;

import android.content.Context;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class RefundDetailSubmitHandler
    implements Callbacks.ValueCallback
{

    final Context context;
    final ViewRefundDetailActivity activity;
    RefundDetailSubmitHandler(ViewRefundDetailActivity viewrefunddetailactivity, Context context1)
    {
        this.activity = viewrefunddetailactivity;
        context = context1;
    }

    @Override
    public final void accept(Object obj)
    {
        String msg = JsonUtils.getMsg(obj.toString());
        ToastUtils.show(context, msg);
        // The result must be set before finish so that the caller receives 104.
        activity.setResult(104);
        activity.finish();
    }
}
