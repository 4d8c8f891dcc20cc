/*
 * Handler bound to the looper of the thread that creates it. A message whose what is 1 makes the
 * supplier detail screen reload its shop cart, and any other message is ignored.
 */
package com.garrezo.syl.activity;

import android.os.Handler;
import android.os.Message;

final class SupplierDetailHandler extends Handler {
    final SupplierDetailActivity target;

    SupplierDetailHandler(SupplierDetailActivity supplierDetailActivity) {
        this.target = supplierDetailActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            this.target.loadShopCart();
        }
    }
}
