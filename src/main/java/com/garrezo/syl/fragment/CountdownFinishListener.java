/*
 * Runs when the 60-second countdown started by CountdownCallback completes. It puts the get-code
 * label back into its usable state: enabled, normal background, colour blue0DAFFA and the text
 * 获取验证码.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.R;

final class CountdownFinishListener implements io.reactivex.functions.Action {
    final CountdownCallback callback;

    CountdownFinishListener(CountdownCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.fragment.txtGetverfication.setEnabled(true);
        callback.fragment.txtGetverfication.setBackgroundResource(R.drawable.back_getverification);
        callback.fragment.txtGetverfication.setTextColor(callback.fragment.getResources().getColor(R.color.blue0DAFFA));
        callback.fragment.txtGetverfication.setText("获取验证码");
    }
}
