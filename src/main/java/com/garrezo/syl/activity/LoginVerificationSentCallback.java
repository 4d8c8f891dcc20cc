/*
 * Runs after the server confirms an SMS code was sent. It shows a toast, disables and greys the
 * get-code TextView, then starts a one-second countdown that relabels the view each tick and
 * restores it at the end.
 */
package com.garrezo.syl.activity;

import android.widget.TextView;

import com.garrezo.syl.R;
import com.garrezo.syl.fragment.VertifiFragment;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

class LoginVerificationSentCallback implements Callbacks.ValueCallback {
    final LoginActivity activity;

    LoginVerificationSentCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        // fragments[1] must be a VertifiFragment, or the cast throws.
        VertifiFragment fragment = (VertifiFragment) (activity.fragments[1]);
        TextView textView = fragment.txtGetverfication;
        ToastUtils.showToast(activity, "验证码已发送");
        textView.setEnabled(false);
        textView.setBackgroundResource(R.drawable.back_getverificationed);
        textView.setTextColor(activity.getResources().getColor(R.color.grayaaa));
        // intervalRange(0, 60, 0, 1 s) emits 0 to 59 starting at once, so the label runs from 59s
        // down to 0s before the reset action fires. The Disposable is kept in smsDisposable.
        activity.smsDisposable = io.reactivex.Flowable.intervalRange(0, 60L, 0, 1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new RetryCountdownConsumer(this, textView))
                .doOnComplete(new LoginVerificationResetAction(this, textView))
                .subscribe();
    }
}
