/*
 * Dispatches taps on the action buttons of a customer order row. Cancel, delete, confirm receipt,
 * order again and evaluate again go through CompletedOrderFragment.operateOrder with the operation
 * types 1, 2, 3, 4 and 4. Evaluate, view refund and pay start their activities with the row's
 * order_no. The three refund buttons pass the whole row to BatchRefundActivity.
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

final class CompletedOrderChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CompletedOrderFragment fragment;

    CompletedOrderChildClickListener(CompletedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        switch (view.getId()) {
            case R.id.txt_cancelorder:
                // Each row is read from fragment.adapter at position i. Type 4 is the value
                // CompletedOrderOperationCallback checks before it opens CarActivity.
                CompletedOrderFragment.operateOrder(fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(i)).order_no, 1);
                break;
            case R.id.txt_deleteorder:
                CompletedOrderFragment.operateOrder(fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(i)).order_no, 2);
                break;
            case R.id.txt_surerecevied:
                CompletedOrderFragment.operateOrder(fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(i)).order_no, 3);
                break;
            case R.id.txt_anotherorder:
                CompletedOrderFragment.operateOrder(fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(i)).order_no, 4);
                break;
            case R.id.txt_toevaluate:
                Intent intent_topay = new Intent(fragment.getActivity(), EvaluateActivity.class);
                intent_topay.putExtra("order_no", ((OrderListBean.Goods) fragment.adapter.getData().get(i)).order_no);
                fragment.startActivity(intent_topay);
                break;
            case R.id.txt_evaluateagin:
                // Evaluate-again sends type 4, the same operation as order-again, rather than
                // opening an evaluation screen.
                CompletedOrderFragment.operateOrder(fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(i)).order_no, 4);
                break;
            // The three refund buttons share one path. BatchRefundActivity gets type "list" and
            // the whole row cast to Serializable, so OrderListBean.Goods must implement
            // Serializable or this cast throws.
            case R.id.txt_shbackmoney:
            case R.id.txt_pjbackmoney:
            case R.id.txt_psbackmoney:
                Intent intent_thh = new Intent(fragment.getActivity(), BatchRefundActivity.class);
                intent_thh.putExtra("type", "list");
                intent_thh.putExtra("data", (Serializable) fragment.adapter.getData().get(i));
                fragment.startActivity(intent_thh);

                break;
            // pay_no is filled with the row's order_no, so the cashier screen receives the order
            // number as its payment number.
            case R.id.txt_topay:
                Intent intent = new Intent(fragment.getActivity(), CashierActivity.class);
                intent.putExtra("pay_no", ((OrderListBean.Goods) fragment.adapter.getData().get(i)).order_no);
                fragment.startActivity(intent);
                break;
            case R.id.txt_viewrefund:
                Intent intent_refund = new Intent(fragment.getActivity(), ViewRefundUserActivity.class);
                intent_refund.putExtra("order_no", ((OrderListBean.Goods) fragment.adapter.getData().get(i)).order_no);
                fragment.startActivity(intent_refund);
                break;
        }
    }
}
