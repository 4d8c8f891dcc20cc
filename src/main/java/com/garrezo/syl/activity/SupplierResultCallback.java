/*
 * Shows the server message from a supplier save response and, for action 1, sets result code 100
 * for the screen that started this activity.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.fragment.SupplierMineFragment;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class SupplierResultCallback implements Callbacks.ValueCallback {

    private final DataModificationsActivity activity;
    private final int action;

    SupplierResultCallback(DataModificationsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void accept(Object object) {
        String msg = JsonUtils.getMsg(object.toString());
        ToastUtils.show(activity, msg);
        if (action == 1) {
            // setResult does not finish the activity, so the caller sees code 100 only once this
            // activity is finished elsewhere.
            activity.setResult(100, new Intent(activity, SupplierMineFragment.class));
        }
    }
}
