package com.garrezo.syl.fragment;

import com.garrezo.syl.R;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

final class CountdownCallback implements Callbacks.ValueCallback {
    final BusinessRegisterFragment fragment;

    CountdownCallback(BusinessRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        ToastUtils.show(fragment.getContext(), "验证码已发送");
        // Disabled and greyed here. CountdownFinishListener restores the enabled state,
        // background, colour and label, and the countdown handle is kept in withdrawRequest.
        fragment.txtGetverfication.setEnabled(false);
        fragment.txtGetverfication.setBackgroundResource(R.drawable.back_getverificationed);
        fragment.txtGetverfication.setTextColor(fragment.getResources().getColor(R.color.grayaaa));
        // 60 second countdown before the code can be requested again
        fragment.withdrawRequest = io.reactivex.Flowable.intervalRange(0, 60L, 0, 1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new CountdownTextConsumer(this))
                .doOnComplete(new CountdownFinishListener(this)).subscribe();
    }
}
