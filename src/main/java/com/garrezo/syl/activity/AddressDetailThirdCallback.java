/*
 * Third address callback with the same flow. The response's message is shown before finish, and
 * result 1 is set first so the starting screen receives it.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class AddressDetailThirdCallback implements Callbacks.ValueCallback {
    final AddressDetailActivity activity;

    AddressDetailThirdCallback(AddressDetailActivity addressDetailActivity) {
        this.activity = addressDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        ToastUtils.show(this.activity, JsonUtils.getMsg(obj.toString()));
        this.activity.setResult(1);
        this.activity.finish();
    }
}
