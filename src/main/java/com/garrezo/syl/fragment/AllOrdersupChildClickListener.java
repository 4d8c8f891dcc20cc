/*
 * Dispatches taps on a supplier order row's buttons by view id. Two ids send an order operation,
 * type 1 or 2, through the fragment's getOrderOperation. One id asks the fragment for the order
 * detail to print. Two ids open the refund or evaluation screen with the row's order_no. Each
 * branch casts the row at the clicked position in the fragment's adapter to OrderListBean.Goods.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.ViewEvaluateActivity;
import com.garrezo.syl.activity.ViewRefundDetailActivity;
import com.garrezo.syl.bean.OrderListBean;

final class AllOrdersupChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AllOrdersupFragment fragment;

    AllOrdersupChildClickListener(AllOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Ids not listed reach default and are ignored.
        switch (view.getId()) {
            case R.id.txt_todeliverygoods://去配货
                fragment.getOrderOperation(fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no, 1);
                break;
            case R.id.txt_confirmdelivery://确认配货
                fragment.getOrderOperation(fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no, 2);
                break;
            case R.id.txt_printorder://打印订单
                fragment.getOrderDetail(((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no);
                break;
            case R.id.txt_viewrefund://查看退款
                Intent intentViewrefund = new Intent(fragment.getActivity(), ViewRefundDetailActivity.class);
                intentViewrefund.putExtra("order_no", ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no);
                // Started from the hosting activity, so the activity's onActivityResult, not this
                // fragment's, receives request code 101.
                fragment.getActivity().startActivityForResult(intentViewrefund, 101);
                break;
            case R.id.txt_viewcomments://查看评价
                Intent intentViewEvaluate = new Intent(fragment.getActivity(), ViewEvaluateActivity.class);
                intentViewEvaluate.putExtra("order_no", ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no);
                // Opened without asking for a result, unlike the refund view above.
                fragment.getActivity().startActivity(intentViewEvaluate);
                break;
            default:
                break;
        }
    }
}
