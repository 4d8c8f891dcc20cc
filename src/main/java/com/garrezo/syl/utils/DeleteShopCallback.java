/*
 * On a zero reply code, closes the confirmation dialog, reloads the fragment's cart data and
 * broadcasts a cart change; any other code leaves everything untouched.
 */
package com.garrezo.syl.utils;

import com.garrezo.syl.net.Callbacks;

final class DeleteShopCallback implements Callbacks.ValueCallback {
    final DeleteShopClickListener parent;

    DeleteShopCallback(DeleteShopClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Object obj) {
        if (JsonUtils.getCode(obj.toString()) != 0) {
            return;
        }
        this.parent.dialog.dismiss();
        this.parent.fragment.loadCartData();
        ActivityTransitionUtils.notifyCartChanged(this.parent.context);
    }
}
