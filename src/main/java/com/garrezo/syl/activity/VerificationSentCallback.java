/*
 * Handles the confirmation that a verification code was sent. It toasts the user, disables and
 * greys the fragment's get-code TextView, then runs a per-second countdown that updates the label
 * and resets it at completion.
 */
package com.garrezo.syl.activity;

import android.widget.TextView;

import com.garrezo.syl.R;
import com.garrezo.syl.fragment.VertifiFragment;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

class VerificationSentCallback implements Callbacks.ValueCallback {
    final LoginActivity activity;

    VerificationSentCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        // The cast needs fragments[1] to be a VertifiFragment, or it throws.
        VertifiFragment fragment = (VertifiFragment) activity.fragments[1];
        TextView textView = fragment.txtGetverfication;
        ToastUtils.showToast(activity, "验证码已发送");
        textView.setEnabled(false);
        textView.setBackgroundResource(R.drawable.back_getverificationed);
        textView.setTextColor(activity.getResources().getColor(R.color.grayaaa));
        // The range 0 to 59, one per second from now, gives sixty labels, 59s down to 0s. The
        // Disposable is held in loginDisposable rather than smsDisposable.
        activity.loginDisposable = io.reactivex.Flowable.intervalRange(0, 60L, 0, 1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new VerificationCountdownConsumer(this, textView))
                .doOnComplete(new VerificationResetAction(this, textView))
                .subscribe();
    }
}
