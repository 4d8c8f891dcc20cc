package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

/**
 * Shows the server message for the support application and closes the screen once it is accepted
 * (code 0).
 */
final class HelpMoneyLoadCallback implements Callbacks.ValueCallback {
    final HelpMoneyActivity activity;

    HelpMoneyLoadCallback(HelpMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ToastUtils.show(activity, JsonUtils.getMsg(obj.toString()));
        if (JsonUtils.getCode(obj.toString()) == 0) {
            // SupplyServiceActivity refreshes its amounts and support list only on a result with data.
            activity.setResult(1, new android.content.Intent());
            activity.finish();
        }
    }
}
