/*
 * Handles the order-operation response. It shows the response message as a toast, then reloads the
 * supplier list from the first page by clearing goods and the adapter data, resetting the page and
 * fetching again. Finally it dismisses the dialog.
 */
package com.garrezo.syl.fragment;

final class AllOrdersupOperationCallback implements com.garrezo.syl.net.Callbacks.ValueCallback {
    final AllOrdersupConfirmClickListener parent;

    AllOrdersupOperationCallback(AllOrdersupConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Object mesage) {
        String msg = com.garrezo.syl.utils.JsonUtils.getMsg(mesage.toString());
        com.garrezo.syl.utils.ToastUtils.show(parent.context, msg);
        //操作后刷新列表
        parent.fragment.goods.clear();
        parent.fragment.adapter.getData().clear();
        AllOrdersupFragment.resetPage(parent.fragment);
        parent.fragment.loadOrders();
        parent.fragment.adapter.setNewData(parent.fragment.goods);
        parent.dialog.dismiss();
    }
}
