/*
 * Message handler for the supplier home screen. A message whose what equals 1 makes the fragment
 * reload its unread count; other messages are ignored.
 */
package com.garrezo.syl.fragment;

import android.os.Handler;
import android.os.Message;

final class SupplierHomeHandler extends Handler {

    final SupplierHomeFragment fragment;

    SupplierHomeHandler(SupplierHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) fragment.loadUnreadCount();
    }
}
