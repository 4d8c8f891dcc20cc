/*
 * Handles the reply to an order operation from the to-be-paid list. It shows the server message,
 * reloads the orders from a reset page and closes the dialog. For type 4 it then opens the cart
 * screen.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;

import com.garrezo.syl.activity.CarActivity;
import com.garrezo.syl.utils.ActivityTransitionUtils;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class TobepaidOrderOperationCallback implements com.garrezo.syl.net.Callbacks.ValueCallback
{
    final TobepaidOrderOperationClickListener parent;

    TobepaidOrderOperationCallback(TobepaidOrderOperationClickListener setParent)
    {
        this.parent = setParent;
    }

    @Override
    public final void accept(Object value)
    {
        // The reply's code is not read, so the reload, the dismiss and the type 4 jump happen for
        // any reply that reaches this callback.
        String message = JsonUtils.getMsg(value.toString());
        ToastUtils.show(parent.context, message);

        // 清空数据
        parent.fragment.orders.clear();

        parent.fragment.resetPage();
        parent.fragment.loadOrders();
        parent.fragment.adapter.setNewData(parent.fragment.orders);

        parent.dialog.dismiss();// 关闭对话框

        // The transition override runs before the type check, so it applies to every operation
        // type.
        ActivityTransitionUtils.overrideTransition(parent.fragment.getActivity());

        // 再来一单，携带数据跳转
        if (parent.type == 4)
        {
            parent.fragment.startActivity(new Intent(parent.fragment.getActivity(), CarActivity.class));
            ActivityTransitionUtils.startTransition(parent.fragment.getContext());
        }
    }
}
