/*
 * Handles the reply to a buyer order operation. It shows the server message, reloads
 * DeliveredOrderFragment from page one, closes the dialog and applies the back transition to the
 * host activity. For type 4 it then opens CarActivity with the forward transition.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;

import com.garrezo.syl.activity.CarActivity;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.ActivityTransitionUtils;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

/**
 * 处理订单操作响应回调。
 * <p>
 * 显示操作结果消息并刷新订单列表，特殊操作（如再来一单）跳转到购物车。
 */
final class DeliveredOperationResponse implements Callbacks.ValueCallback {

    final DeliveredOperationClickListener parent;

    DeliveredOperationResponse(DeliveredOperationClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Object response) {
        String msg = JsonUtils.getMsg(response.toString());
        ToastUtils.show(parent.context, msg);
        // Only goods is cleared here. setNewData then replaces the adapter's data with that
        // emptied list.
        parent.fragment.goods.clear();
        DeliveredOrderFragment.resetPage(parent.fragment);
        parent.fragment.loadOrders();
        parent.fragment.adapter.setNewData(parent.fragment.goods);
        parent.dialog.dismiss();
        // This runs for every type, before the type 4 check.
        ActivityTransitionUtils.applyBackTransition(parent.fragment.getActivity());
        // Type 4 is sent by both txt_anotherorder and txt_evaluateagin, so either one leads to
        // CarActivity after a reply.
        if (parent.type == 4) {
            parent.fragment.startActivity(new Intent(parent.fragment.getActivity(), CarActivity.class));
            ActivityTransitionUtils.applyTransition(parent.fragment.getContext());
        }
    }
}
