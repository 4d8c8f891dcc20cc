/*
 * Handles the reply to a supplier order operation. It shows the server message, reloads the goods
 * list from a reset page and closes the dialog. The reply code is never checked, so all of this
 * runs for any reply.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class TobepaidOrdersupOperationCallback implements com.garrezo.syl.net.Callbacks.ValueCallback
{
    final TobepaidOrdersupOperationClickListener parent;

    TobepaidOrdersupOperationCallback(TobepaidOrdersupOperationClickListener setParent)
    {
        this.parent = setParent;
    }

    @Override
    public final void accept(Object value)
    {
        String message = JsonUtils.getMsg(value.toString());
        ToastUtils.show(parent.context, message);

        // 清空数据
        parent.fragment.goods.clear();
        parent.fragment.adapter.getData().clear();

        // goods and adapter.getData() are both cleared before resetPage, so loadOrders refetches from a
        // reset page.
        TobepaidOrdersupFragment.resetPage(parent.fragment);
        parent.fragment.loadOrders();
        parent.fragment.adapter.setNewData(parent.fragment.goods);

        // The dialog closes only after the reload has been started.
        parent.dialog.dismiss();// 关闭对话框
    }
}
