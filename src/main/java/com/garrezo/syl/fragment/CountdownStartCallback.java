/*
 * Handles a successful verification-code request: shows a toast, greys out and disables the
 * get-code button, then starts a 60-tick RxJava countdown. CountdownTickConsumer rewrites the
 * label on each tick and CountdownFinishAction re-enables the button after the last one; both
 * reach the fragment through this object.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.R;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

final class CountdownStartCallback implements ValueCallback {
  final NormalRegisterFragment fragment;

  CountdownStartCallback(NormalRegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object result) {
    ToastUtils.show(fragment.getContext(), "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001");
    // Disabled before the countdown starts so the button cannot send another request until
    // CountdownFinishAction enables it again.
    fragment.txtGetverfication.setEnabled(false);
    fragment.txtGetverfication.setBackgroundResource(R.drawable.back_getverificationed);
    fragment.txtGetverfication.setTextColor(fragment.getResources().getColor(R.color.grayaaa));
    // 60-second resend countdown on the main thread
    fragment.disposable = io.reactivex.Flowable.intervalRange(0, 60L, 0, 1, TimeUnit.SECONDS)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnNext(new CountdownTickConsumer(this))
        .doOnComplete(new CountdownFinishAction(this))
        .subscribe();
  }
}
