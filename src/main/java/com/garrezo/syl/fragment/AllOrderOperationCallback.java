/*
 * Handles the server reply to an order operation sent from the all-orders list. It always shows
 * the reply message. On code 0 it reloads the orders from a reset page, closes the dialog and then
 * acts on the operation type held by the parent listener.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;

import com.garrezo.syl.activity.CarActivity;
import com.garrezo.syl.activity.MyOrderActivity;
import com.garrezo.syl.utils.ActivityTransitionUtils;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

// 操作订单的回调
final class AllOrderOperationCallback implements com.garrezo.syl.net.Callbacks.ValueCallback
{
    /**
     * Listener that sent the request; it supplies the context, fragment, dialog and type code read
     * below.
     */
    final OrderOperationClickListener parent;

    AllOrderOperationCallback(OrderOperationClickListener setParent)
    {
        this.parent = setParent;
    }

    @Override
    public final void accept(Object value)
    {
        int code = JsonUtils.getCode(value.toString());
        String message = JsonUtils.getMsg(value.toString());
        ToastUtils.show(parent.context, message);

        // Any code other than 0 only shows the toast; the list and the dialog are left as they
        // were.
        if (code == 0)
        {
            // 清空数据
            parent.fragment.orders.clear();

            AllOrderFragment.resetPage(parent.fragment);
            parent.fragment.loadOrders();
            parent.fragment.adapter.setNewData(parent.fragment.orders);

            parent.dialog.dismiss();// 关闭对话框
            // Type 4 opens CarActivity. Type 3 casts the host to MyOrderActivity, so this fragment
            // must live in that activity; it resets its completed tab and moves the pager to index
            // 4.
            ActivityTransitionUtils.overrideTransition(parent.fragment.getActivity());

            // 再来一单，携带数据跳转
            if (parent.type == 4)
            {
                parent.fragment.startActivity(new Intent(parent.fragment.getActivity(), CarActivity.class));
                ActivityTransitionUtils.startTransition(parent.fragment.getContext());
            }
            else if(parent.type == 3)
            {
                ((MyOrderActivity) parent.fragment.getActivity()).completedFragment.reset();

                // 切换到第五页
                ((MyOrderActivity) parent.fragment.getActivity()).vpPager.setCurrentItem(4);
            }
        }
    }
}
