/*
 * After an order operation reply, this toasts the server message, empties the order list, reloads
 * it from the reset page, closes the dialog and runs the start transition. For type 4 it also
 * opens CarActivity with the enter transition. These steps run whatever code the reply carries.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;

import com.garrezo.syl.activity.CarActivity;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.ActivityTransitionUtils;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class CompletedOrderOperationCallback implements ValueCallback {
    final CompletedOrderConfirmListener parent;

    CompletedOrderOperationCallback(CompletedOrderConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Object response) {
        String msg = JsonUtils.getMsg(response.toString());
        ToastUtils.show(parent.context, msg);
        // Only goods is cleared here, not adapter.getData(); setNewData then swaps the adapter's
        // rows for goods.
        parent.fragment.goods.clear();
        CompletedOrderFragment.resetPage(parent.fragment);
        parent.fragment.loadOrders();
        parent.fragment.adapter.setNewData(parent.fragment.goods);
        parent.dialog.dismiss();
        ActivityTransitionUtils.startTransition(parent.fragment.getActivity());
        if (parent.type == 4) {
            parent.fragment.startActivity(new Intent(parent.fragment.getActivity(), CarActivity.class));
            ActivityTransitionUtils.enterTransition(parent.fragment.getContext());
        }
    }
}
