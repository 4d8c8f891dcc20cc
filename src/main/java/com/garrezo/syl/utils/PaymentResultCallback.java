/*
 * After a zero reply code, closes the owner's dialog and plays a cart animation chosen by
 * owner.source. Source 303 runs the add-to-cart animation with the first quantity value, and 302
 * runs the fly animation. Any other source only dismisses the dialog.
 */
package com.garrezo.syl.utils;

import com.garrezo.syl.net.Callbacks;

final class PaymentResultCallback implements Callbacks.ValueCallback {
    final AddToCartAnimatedClickListener owner;

    PaymentResultCallback(AddToCartAnimatedClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        if (JsonUtils.getCode(obj.toString()) != 0) {
            return;
        }
        owner.dialog.dismiss();
        if (owner.source == 303) {
            CartAnimationUtil.playAddToCartAnimation(owner.cartLayout, owner.sourceView, owner.context, owner.cartCountView, owner.quantity[0]);
        } else if (owner.source == 302) {
            CartFlyAnimUtil.startFlyAnimation(owner.cartLayout, owner.sourceView, owner.context, owner.cartCountView);
        }
    }
}
