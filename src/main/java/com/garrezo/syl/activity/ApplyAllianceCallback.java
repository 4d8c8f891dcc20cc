/*
 * After the alliance application succeeds, shows the message parsed from the response and closes
 * the screen. Unlike the address callbacks, it sets no result code.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class ApplyAllianceCallback implements Callbacks.ValueCallback {
    final ApplyAllianceActivity activity;

    ApplyAllianceCallback(ApplyAllianceActivity applyAllianceActivity) {
        this.activity = applyAllianceActivity;
    }

    @Override
    public final void accept(Object obj) {
        ToastUtils.show(this.activity, JsonUtils.getMsg(obj.toString()));
        this.activity.finish();
    }
}
