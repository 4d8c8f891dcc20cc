/*
 * Handles the reply to a supplier order operation. Every reply, whatever its code, is shown as a
 * toast, and then the list reloads from the first page and the dialog closes.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class ReceivedOrdersupOperateCallback implements ValueCallback {
    final ReceivedOrdersupOperateClickListener parent;

    ReceivedOrdersupOperateCallback(final ReceivedOrdersupOperateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(final Object s) {
        String msg = JsonUtils.getMsg(s.toString());
        ToastUtils.show(this.parent.context, msg);
        this.parent.fragment.goods.clear();
        // The adapter's own data is cleared as well, since goods can hold only the last page
        // parsed.
        this.parent.fragment.adapter.getData().clear();
        ReceivedOrdersupFragment.resetPage(this.parent.fragment);
        this.parent.fragment.loadSupplierOrders();
        this.parent.fragment.adapter.setNewData(this.parent.fragment.goods);
        this.parent.dialog.dismiss();
    }
}
