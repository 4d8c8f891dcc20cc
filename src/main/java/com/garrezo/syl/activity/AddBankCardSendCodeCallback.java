/*
 * Runs after the server confirms a verification code was sent for the add-bank-card screen: it
 * toasts the user, greys out and disables the request button, then starts a countdown on the main
 * thread whose ticks go to CountdownSubscriber and whose completion goes to
 * VerificationCodeTimerFinishListener, keeping the subscription in activity.disposable.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.R;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

final class AddBankCardSendCodeCallback implements Callbacks.ValueCallback {
    final AddBanckCardActivity activity;

    AddBankCardSendCodeCallback(AddBanckCardActivity addBanckCardActivity) {
        this.activity = addBanckCardActivity;
    }

    @Override
    public final void accept(Object object) {
        ToastUtils.show(this.activity, "验证码已发送");
        // Disabled before the countdown starts so the button cannot send another request while the
        // 60 ticks run.
        this.activity.txtGetverfication.setEnabled(false);
        this.activity.txtGetverfication.setBackgroundResource(R.drawable.back_getverificationed);
        this.activity.txtGetverfication.setTextColor(this.activity.getResources().getColor(R.color.grayaaa));
        // 60-second countdown before the code can be requested again
        this.activity.disposable = io.reactivex.Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new CountdownSubscriber(this)).doOnComplete(new VerificationCodeTimerFinishListener(this)).subscribe();
    }
}
