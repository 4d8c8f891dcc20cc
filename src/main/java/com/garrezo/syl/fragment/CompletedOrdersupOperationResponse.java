/*
 * Handles the reply to a supplier order operation on CustomerServicesupFragment. It shows the
 * server message, rebuilds the list from page one through loadOrders, and closes the dialog.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

/**
 * 处理订单操作响应回调。
 * <p>
 * 显示操作结果消息并刷新订单列表。
 */
final class CompletedOrdersupOperationResponse implements Callbacks.ValueCallback {

    final CompletedOrdersupOperationClickListener parent;

    CompletedOrdersupOperationResponse(CompletedOrdersupOperationClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Object response) {
        String msg = JsonUtils.getMsg(response.toString());
        ToastUtils.show(parent.context, msg);
        // The fragment list and the adapter's own list are both emptied, so rows from earlier
        // pages do not stay in front of the reloaded first page.
        parent.fragment.goods.clear();
        parent.fragment.adapter.getData().clear();
        CustomerServicesupFragment.resetPage(parent.fragment);
        parent.fragment.loadOrders();
        parent.fragment.adapter.setNewData(parent.fragment.goods);
        // The dialog closes only when a reply arrives, so it stays open while the request is in
        // flight.
        parent.dialog.dismiss();
    }
}
