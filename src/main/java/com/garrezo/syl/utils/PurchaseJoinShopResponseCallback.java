/*
 * On code 0 it notifies through BroadcastSender that the purchase price changed, closes the dialog
 * and shows the server's message. Other codes do nothing.
 */
package com.garrezo.syl.utils;

import com.garrezo.syl.net.Callbacks;

final class PurchaseJoinShopResponseCallback implements Callbacks.ValueCallback {
    final PurchaseJoinShopClickListener owner;

    PurchaseJoinShopResponseCallback(PurchaseJoinShopClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object _o) {
        final String o_ = _o.toString();
        int code_ = JsonUtils.getCode(o_);
        if (code_ == 0) {
            BroadcastSender.notifyPurchasePrice(owner.context);
            owner.dialog.dismiss();
            // The toast text is the message JsonUtils.getMsg reads from this same reply, not a
            // fixed string.
            ToastUtils.show(owner.context, JsonUtils.getMsg(o_));
        }
    }
}
