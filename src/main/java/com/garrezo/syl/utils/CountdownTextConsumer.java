package com.garrezo.syl.utils;

import android.widget.TextView;

/**
 * RxJava consumer that shows the remaining countdown before returning to the login screen.
 */
final class CountdownTextConsumer implements io.reactivex.functions.Consumer {
    final TextView countdownView;

    CountdownTextConsumer(TextView countdownView) {
        this.countdownView = countdownView;
    }

    @Override
    public final void accept(Object o_) {
        Long aLong_ = (Long) o_;
        // Shows 3 minus the tick number, so tick 0 reads 3 and tick 2 reads 1.
        countdownView.setText((3L - aLong_.longValue()) + "秒后自动跳转至登录界面");
    }
}
