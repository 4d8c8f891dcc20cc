/*
 * Message handler for MineFragment. Message 1 reloads the order status counts through
 * loadOrderStatusNum. Message 2 and every other code lead to no further work after the base
 * handleMessage.
 */
package com.garrezo.syl.fragment;

import android.os.Handler;
import android.os.Message;

final class MineHandler extends Handler {
    final MineFragment fragment;

    MineHandler(MineFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            this.fragment.loadOrderStatusNum();
        } else if (message.what != 2) {
            int i = message.what;
        }
    }
}
