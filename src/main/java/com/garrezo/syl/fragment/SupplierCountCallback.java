/*
 * Reads the count field from the unread count response and shows it on the supplier home screen's
 * message badge through setMessageNum. SupplierHomeHandler triggers this reload.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class SupplierCountCallback implements Callbacks.ValueCallback {

    final SupplierHomeFragment fragment;

    SupplierCountCallback(SupplierHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        String result = JsonUtils.getResult(o.toString());
        Integer count = JsonUtils.getInt2(result, "count");
        fragment.setMessageNum(count);
    }
}
