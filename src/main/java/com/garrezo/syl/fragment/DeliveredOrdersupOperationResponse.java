/*
 * Handles a supplier operation reply on DeliveredOrdersupFragment. It shows the message, reloads
 * this fragment's list from page one and closes the dialog. It then refreshes two sibling
 * fragments held by the host activity and moves its pager to position 3.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.activity.SupplierOrderActivity;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

/**
 * 处理订单操作响应回调。
 * <p>
 * 显示操作结果并刷新所有相关的订单列表。
 */
final class DeliveredOrdersupOperationResponse implements Callbacks.ValueCallback {

    final DeliveredOrdersupOperationClickListener parent;

    DeliveredOrdersupOperationResponse(DeliveredOrdersupOperationClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Object response) {
        String msg = JsonUtils.getMsg(response.toString());
        ToastUtils.show(parent.context, msg);
        // goodsList and the adapter's data are both cleared, so rows from earlier pages are not
        // kept before the reload.
        parent.fragment.goodsList.clear();
        parent.fragment.adapter.getData().clear();
        DeliveredOrdersupFragment.resetPage(parent.fragment);
        parent.fragment.loadOrderList();
        parent.fragment.adapter.setNewData(parent.fragment.goodsList);
        parent.dialog.dismiss();

        ((SupplierOrderActivity) parent.fragment.getActivity()).receivedFragment.refresh();
        ((SupplierOrderActivity) parent.fragment.getActivity()).allOrdersFragment.refresh();
        ((SupplierOrderActivity) parent.fragment.getActivity()).vpPager.setCurrentItem(3);
    }
}
