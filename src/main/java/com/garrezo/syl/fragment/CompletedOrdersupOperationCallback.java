/*
 * After a supplier order operation reply, this toasts the server message, clears the fragment list
 * and the adapter rows, resets the page, reloads orders and closes the dialog, whatever code the
 * reply carries.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class CompletedOrdersupOperationCallback implements ValueCallback {
    final CompletedOrdersupConfirmListener parent;

    CompletedOrdersupOperationCallback(CompletedOrdersupConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Object response) {
        String msg = JsonUtils.getMsg(response.toString());
        ToastUtils.show(parent.context, msg);
        parent.fragment.goods.clear();
        // Clearing adapter.getData() empties the visible rows before the new list is set.
        parent.fragment.adapter.getData().clear();
        CompletedOrdersupFragment.resetPage(parent.fragment);
        parent.fragment.loadOrders();
        parent.fragment.adapter.setNewData(parent.fragment.goods);
        parent.dialog.dismiss();
    }
}
