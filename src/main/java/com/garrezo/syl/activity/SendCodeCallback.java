/*
 * Reacts to a successful verification code request: it shows a toast, disables and grays the
 * get-code button, then starts an RxJava countdown stored in withdrawRequest. intervalRange(0, 60,
 * 0, 1, SECONDS) emits 0 through 59, the first at once. Each value goes to CountdownConsumer2 and
 * completion goes to CountdownFinishListener, and both are given this callback.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.R;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

final class SendCodeCallback implements Callbacks.ValueCallback {
  final AddBanckBusinessActivity activity;
  
  SendCodeCallback(AddBanckBusinessActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void accept(Object paramObject) {
    ToastUtils.show(this.activity, "验证码已发送");
    // The button is disabled before the countdown starts, so taps during the countdown cannot send
    // another request.
    this.activity.txtGetverfication.setEnabled(false);
    this.activity.txtGetverfication.setBackgroundResource(R.drawable.back_getverificationed);
    this.activity.txtGetverfication.setTextColor(this.activity.getResources().getColor(R.color.grayaaa));
    // 60 second countdown on the main thread before a new code can be requested
    this.activity.withdrawRequest = io.reactivex.Flowable.intervalRange(0, 60L, 0, 1, TimeUnit.SECONDS)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnNext(new CountdownConsumer2(this))
        .doOnComplete(new CountdownFinishListener(this))
        .subscribe();
  }
}
