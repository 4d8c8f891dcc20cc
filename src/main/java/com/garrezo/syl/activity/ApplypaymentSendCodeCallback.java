/*
 * After a verification code is sent, disables and greys out the request button. It then starts a
 * one-second countdown whose tick and completion callbacks first update the button and then
 * restore it.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.R;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

final class ApplypaymentSendCodeCallback implements Callbacks.ValueCallback {
    final ApplypaymentActivity activity;

    ApplypaymentSendCodeCallback(ApplypaymentActivity applypaymentActivity) {
        this.activity = applypaymentActivity;
    }

    @Override
    public final void accept(Object obj) {
        ToastUtils.show(this.activity, "验证码已发送");
        // Disabling the button here blocks a second request until the finish action turns it back
        // on.
        this.activity.txtGetverfication.setEnabled(false);
        this.activity.txtGetverfication.setBackgroundResource(R.drawable.back_getverificationed);
        // The grey text marks the button as inactive while the countdown runs.
        this.activity.txtGetverfication.setTextColor(this.activity.getResources().getColor(R.color.grayaaa));
        // 60 second countdown before the code can be requested again
        this.activity.disposable = io.reactivex.Flowable.intervalRange(0, 60L, 0, 1, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new ApplypaymentCountdownConsumer(this)).doOnComplete(new ApplypaymentCountdownFinishAction(this)).subscribe();
    }
}
