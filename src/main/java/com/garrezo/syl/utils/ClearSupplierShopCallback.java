/*
 * Handles the reply to clearing a supplier cart. On a zero code it tells the
 * SupplierDetailActivity the work is complete, broadcasts a cart change, shows a toast and
 * dismisses the popup.
 */
package com.garrezo.syl.utils;

import com.garrezo.syl.activity.SupplierDetailActivity;
import com.garrezo.syl.net.Callbacks;

final class ClearSupplierShopCallback implements Callbacks.ValueCallback {
    final ClearSupplierShopClickListener parent;

    ClearSupplierShopCallback(ClearSupplierShopClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Object obj) {
        String string = obj.toString();
        if (JsonUtils.getCode(string) != 0) {
            return;
        }
        ((SupplierDetailActivity) parent.context).onComplete();
        ActivityTransitionUtils.notifyCartChanged(parent.context);
        JsonUtils.getResult(string);
        ToastUtils.show(parent.context, "\u6e05\u7a7a\u6210\u529f");
        parent.popup.dismiss();
    }
}
