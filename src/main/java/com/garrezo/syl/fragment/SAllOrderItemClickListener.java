/*
 * Handles taps on the buttons inside an all-orders row. Each case reads the OrderListBean.Goods at
 * the tapped position and either opens the fragment's confirm dialog with an operation code or
 * starts payment.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.StockCashierActivity;
import com.garrezo.syl.bean.OrderListBean;

final class SAllOrderItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SAllOrderFragment fragment;

    SAllOrderItemClickListener(final SAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int i) {
        switch (view.getId()) {
            // 取消订单
            case R.id.txt_cancelorder: {
                // Cancel uses operation code 5, and here showOrderHandleDialog is an instance
                // method of the fragment.
                this.fragment.showOrderHandleDialog(this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(i)).order_no, 5);
                break;
            }
            case R.id.txt_topay: {
                // Payment opens StockCashierActivity with the order number as pay_no and the row's
                // total_price as money. Starting it from the fragment with request code 101 sends
                // the result to this fragment's onActivityResult.
                Intent intent = new Intent(this.fragment.getActivity(), StockCashierActivity.class);
                intent.putExtra("pay_no", ((OrderListBean.Goods) this.fragment.adapter.getData().get(i)).order_no);
                intent.putExtra("money", ((OrderListBean.Goods) this.fragment.adapter.getData().get(i)).total_price);
                this.fragment.startActivityForResult(intent, 101);
                break;
            }
            // 确认收货
            case R.id.txt_surerecevied: {
                // Confirm receipt uses operation code 4.
                this.fragment.showOrderHandleDialog(this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(i)).order_no, 4);
                break;
            }
        }
    }
}
