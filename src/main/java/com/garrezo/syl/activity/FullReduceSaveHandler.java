/*
 * Reacts to the save response of AddFullReduceActivity: a code of 0 toasts the response message,
 * sets result 102 with an Intent naming FullreduceActivity, and finishes the activity.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class FullReduceSaveHandler implements Callbacks.ValueCallback
{

    final AddFullReduceActivity activity;

    FullReduceSaveHandler(AddFullReduceActivity addfullreduceactivity)
    {
        super();
        activity = addfullreduceactivity;
    }

    @Override
    public final void accept(Object obj)
    {
        // Any other code does nothing, so the activity stays open and shows no message.
        if (JsonUtils.getCode(obj.toString()) == 0)
        {
            String msg = JsonUtils.getMsg(obj.toString());
            ToastUtils.show(activity, msg);
            activity.setResult(102, new Intent(activity, FullreduceActivity.class));
            activity.finish();
        }
    }
}
