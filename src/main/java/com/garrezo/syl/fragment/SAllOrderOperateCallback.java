/*
 * Handles the reply to an operation on the all-orders screen. The message is always shown as a
 * toast, and only code 0 reloads the list from the first page and dismisses the dialog.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class SAllOrderOperateCallback implements ValueCallback {
    final SAllOrderOperateClickListener parent;

    SAllOrderOperateCallback(final SAllOrderOperateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(final Object s) {
        int code = JsonUtils.getCode(s.toString());
        String msg = JsonUtils.getMsg(s.toString());
        ToastUtils.show(this.parent.context, msg);
        if (code == 0) {
            // Only goodsList is cleared here, and setNewData then gives it to the adapter.
            this.parent.fragment.goodsList.clear();
            SAllOrderFragment.resetPage(this.parent.fragment);
            this.parent.fragment.loadOrders();
            this.parent.fragment.adapter.setNewData(this.parent.fragment.goodsList);
            this.parent.dialog.dismiss();
        }
    }
}
