package com.garrezo.syl.activity;

import com.garrezo.syl.R;

/**
 * Runs when the countdown completes and undoes what SendCodeCallback set, so a code can be
 * requested again.
 */
final class CountdownFinishListener implements io.reactivex.functions.Action {
    final SendCodeCallback callback;

    CountdownFinishListener(SendCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.activity.txtGetverfication.setEnabled(true);
        callback.activity.txtGetverfication.setBackgroundResource(R.drawable.back_getverification);
        callback.activity.txtGetverfication.setTextColor(callback.activity.getResources().getColor(R.color.blue0DAFFA));
        callback.activity.txtGetverfication.setText("获取验证码");
    }
}
