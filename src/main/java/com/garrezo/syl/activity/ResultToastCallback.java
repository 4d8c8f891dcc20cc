/*
 * Shows the server message from a save response; when built with action 1 it also sends the
 * change-info broadcast.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.BroadcastSender;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class ResultToastCallback implements Callbacks.ValueCallback {
    final DataModificationbActivity activity;
    final int action;

    ResultToastCallback(DataModificationbActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void accept(Object object) {
        String msg = JsonUtils.getMsg(object.toString());
        ToastUtils.show(activity, msg);
        // Any other action value only shows the toast.
        if (action == 1) {
            BroadcastSender.notifyChangeInfo(activity);
        }
    }
}
