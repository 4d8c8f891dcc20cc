/*
 * Finishes clearing a purchase cart. On a zero reply code it shows a toast, reloads the stock
 * fragment's cart and closes the popup, all reached through the listener that sent the request.
 */
package com.garrezo.syl.utils;

import com.garrezo.syl.activity.PurchaseManageActivity;
import com.garrezo.syl.net.Callbacks;

final class ClearPurchaseShopCallback implements Callbacks.ValueCallback {
    final ClearPurchaseShopClickListener parent;

    ClearPurchaseShopCallback(ClearPurchaseShopClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Object obj) {
        if (JsonUtils.getCode(obj.toString()) != 0) {
            return;
        }
        ToastUtils.show(parent.context, "\u6e05\u7a7a\u6210\u529f");
        ((PurchaseManageActivity) parent.context).stockFragment.loadShopCart();
        parent.popup.dismiss();
    }
}
