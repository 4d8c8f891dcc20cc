/*
 * Handles the withdrawal response. When the code is 0, it shows a success toast, sets result code
 * 102 with an intent naming MyAssetsActivity, and finishes the screen.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class CashWithdrawalResultHandler implements Callbacks.ValueCallback
{
    final CashWithdrawalActivity activity;

    CashWithdrawalResultHandler(CashWithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        // Any nonzero code does nothing here, so the screen stays open and no message is shown.
        if (JsonUtils.getCode(result.toString()) == 0) {
            ToastUtils.show(activity, "提现成功");
            activity.setResult(102, new Intent(activity, MyAssetsActivity.class));
            activity.finish();
        }
    }
}
