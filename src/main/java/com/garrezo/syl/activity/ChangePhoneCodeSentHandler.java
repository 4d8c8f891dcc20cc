/*
 * Runs when the verification-code request returns. It shows a "code sent" toast, disables the
 * get-code button and greys it out, then starts a 60-second countdown.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.R;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

final class ChangePhoneCodeSentHandler implements Callbacks.ValueCallback
{
    final ChangePhoneActivity activity;

    ChangePhoneCodeSentHandler(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object anObject) {
        ToastUtils.show(activity, "验证码已发送");
        activity.txtGetverfication.setEnabled(false);
        activity.txtGetverfication.setBackgroundResource(R.drawable.back_getverificationed);
        activity.txtGetverfication.setTextColor(activity.getResources().getColor(R.color.grayaaa));
        // intervalRange emits 0 to 59, once a second, on the main thread. CountdownConsumer gets
        // each tick and EnableCodeButton runs on completion, with the Disposable stored in
        // activity.disposable.
        activity.disposable = io.reactivex.Flowable.intervalRange(0, 60L, 0, 1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new CountdownConsumer(this))
                .doOnComplete(new EnableCodeButton(this))
                .subscribe();
    }
}
