/*
 * Handles the add-to-cart reply, but only when the parsed code is 0. It then refreshes the detail
 * screen, starts a transition, broadcasts a local change notice, closes the dialog and shows a
 * success toast. Any other code is ignored without feedback.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.net.Callbacks;

final class AddToCartResponseCallback implements Callbacks.ValueCallback {
    final AddToCartClickListener owner;

    AddToCartResponseCallback(AddToCartClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object _o) {
        String o_ = _o.toString();
        int code_ = JsonUtils.getCode(o_);
        if (code_ == 0) {
            ((CommondityDetailActivity) owner.context).run();
            ActivityTransitionUtils.start(owner.context);
            Context context = owner.context;
            // Goes through LocalBroadcastManager, so only receivers registered in this process for
            // this action string are told.
            Intent intent = new Intent("syl.commodityfragment.numchange");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            owner.dialog.dismiss();
            ToastUtils.show(owner.context, "添加成功");
        }
    }
}
