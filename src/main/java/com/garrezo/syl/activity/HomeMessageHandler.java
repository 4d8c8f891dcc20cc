package com.garrezo.syl.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 (the cart changed) reloads the cart badge; message 2 (change fragment) shows the
 * classification tab.
 */
final class HomeMessageHandler extends Handler {
    final HomeActivity activity;

    HomeMessageHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            activity.loadShopCount();
        } else if (msg.what == 2) {
            activity.showClassificationTab();
            activity.switchFragment(1);
        }
    }
}
