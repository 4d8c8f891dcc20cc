/*
 * Handles the AddFullReduceActivity save response the same way: code 0 toasts the message, returns
 * result 102 with an Intent naming FullreduceActivity, and finishes the activity.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class FullReduceSaveHandlerB implements Callbacks.ValueCallback
{

    final AddFullReduceActivity activity;

    FullReduceSaveHandlerB(AddFullReduceActivity addfullreduceactivity)
    {
        super();
        activity = addfullreduceactivity;
    }

    @Override
    public final void accept(Object obj)
    {
        // A nonzero code falls through, so the activity stays open with no message shown.
        if (JsonUtils.getCode(obj.toString()) == 0)
        {
            String msg = JsonUtils.getMsg(obj.toString());
            ToastUtils.show(activity, msg);
            activity.setResult(102, new Intent(activity, FullreduceActivity.class));
            activity.finish();
        }
    }
}
