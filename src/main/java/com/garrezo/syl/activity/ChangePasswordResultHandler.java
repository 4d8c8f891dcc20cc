/*
 * Handles the password-change response by showing the server message as a toast and finishing the
 * screen. The code is not read, so success and failure take the same path.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class ChangePasswordResultHandler implements Callbacks.ValueCallback
{
    final ChangePasswordbActivity activity;

    ChangePasswordResultHandler(ChangePasswordbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object anObject) {
        String msg = JsonUtils.getMsg(anObject.toString());
        ToastUtils.show(activity, msg);
        activity.finish();
    }
}
