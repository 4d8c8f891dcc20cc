/*
 * Handles taps on the buttons inside a customer order row. Each case reads the OrderListBean.Goods
 * at the tapped position. It then either starts another activity for that order or opens the
 * fragment's confirm dialog with an integer operation code.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.BatchRefundActivity;
import com.garrezo.syl.activity.CashierActivity;
import com.garrezo.syl.activity.EvaluateActivity;
import com.garrezo.syl.activity.ViewRefundUserActivity;
import com.garrezo.syl.bean.OrderListBean;

import java.io.Serializable;

/**
 * Handles buttons inside an order row. The position indexes the list from the adapter's getData(), so
 * that list must still match the rows on screen when the click arrives.
 */
final class ReceivedOrderItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ReceivedOrderFragment fragment;

    ReceivedOrderItemClickListener(final ReceivedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        // The switch branches on the tapped view's id, and a view id with no case here does
        // nothing. position is the adapter position that BaseQuickAdapter reports for the row.
        switch (view.getId()) {
            // 评价退款
            case R.id.txt_pjbackmoney: {
                // The three refund buttons share one path: BatchRefundActivity gets type "list"
                // and the whole row object as its data extra. That object must be Serializable, or
                // the cast throws ClassCastException.
                Intent intent = new Intent(this.fragment.getActivity(), BatchRefundActivity.class);
                intent.putExtra("type", "list");
                intent.putExtra("data", (Serializable) this.fragment.adapter.getData().get(position));
                this.fragment.startActivity(intent);
                break;
            }
            // 收货退款
            case R.id.txt_shbackmoney: {
                Intent intent = new Intent(this.fragment.getActivity(), BatchRefundActivity.class);
                intent.putExtra("type", "list");
                intent.putExtra("data", (Serializable) this.fragment.adapter.getData().get(position));
                this.fragment.startActivity(intent);
                break;
            }
            // 派送退款
            case R.id.txt_psbackmoney: {
                Intent intent = new Intent(this.fragment.getActivity(), BatchRefundActivity.class);
                intent.putExtra("type", "list");
                intent.putExtra("data", (Serializable) this.fragment.adapter.getData().get(position));
                this.fragment.startActivity(intent);
                break;
            }
            // 取消订单
            case R.id.txt_cancelorder: {
                // Cancel passes operation code 1 and the row's order number to the static dialog
                // helper, along with the fragment and its context.
                ReceivedOrderFragment.showOrderHandleDialog(this.fragment, this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no, 1);
                break;
            }
            // 前往支付
            case R.id.txt_topay: {
                // The payment button opens CashierActivity, and the order number travels under the
                // extra key pay_no, not order_no.
                Intent intent = new Intent(this.fragment.getActivity(), CashierActivity.class);
                intent.putExtra("pay_no", ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no);
                this.fragment.startActivity(intent);
                break;
            }
            case R.id.txt_surerecevied: {
                // Confirm receipt passes operation code 3.
                ReceivedOrderFragment.showOrderHandleDialog(this.fragment, this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no, 3);
                break;
            }
            // 前往评价
            case R.id.txt_toevaluate: {
                // The evaluate button opens EvaluateActivity with the order number under order_no,
                // started from the fragment.
                Intent intent = new Intent(this.fragment.getActivity(), EvaluateActivity.class);
                intent.putExtra("order_no", ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no);
                this.fragment.startActivity(intent);
                break;
            }
            case R.id.txt_evaluateagin: {
                // Evaluate-again and another-order both pass operation code 4, the same value for
                // the two buttons.
                ReceivedOrderFragment.showOrderHandleDialog(this.fragment, this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no, 4);
                break;
            }
            case R.id.txt_anotherorder: {
                ReceivedOrderFragment.showOrderHandleDialog(this.fragment, this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no, 4);
                break;
            }
            case R.id.txt_deleteorder: {
                // Delete passes operation code 2.
                ReceivedOrderFragment.showOrderHandleDialog(this.fragment, this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no, 2);
                break;
            }
            // 查看退款状态
            case R.id.txt_viewrefund: {
                // Refund status opens ViewRefundUserActivity with the order number under order_no.
                Intent intent = new Intent(this.fragment.getActivity(), ViewRefundUserActivity.class);
                intent.putExtra("order_no", ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no);
                this.fragment.startActivity(intent);
                break;
            }
        }
    }
}
