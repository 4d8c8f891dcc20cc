/*
 * Routes taps on child views in a buyer order row of DeliveredOrderFragment. Each case reads the
 * row at position from the adapter's data. Five ids call the fragment's static operateOrder with
 * the row's order_no and a type code. The other ids start an evaluation, batch-refund, refund-view
 * or cashier activity from the fragment with extras taken from that row. txt_anotherorder and
 * txt_evaluateagin both send type 4, and DeliveredOperationResponse checks for type 4 when
 * deciding whether to open CarActivity afterwards.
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
 * 子项点击监听。
 * <p>
 * 处理商品列表中的各种点击操作，如查看退款、再次购买、支付等。
 */
final class DeliveredChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final DeliveredOrderFragment fragment;

    DeliveredChildClickListener(DeliveredOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        // position indexes the list returned by getData(). The operation types sent are:
        // txt_anotherorder 4, txt_cancelorder 1, txt_deleteorder 2, txt_surerecevied 3,
        // txt_evaluateagin 4. Other ids are ignored.
        switch (view.getId()) {
            case R.id.txt_anotherorder:
                DeliveredOrderFragment.
                        operateOrder(this.fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no, 4);
                break;
            case R.id.txt_cancelorder:
                DeliveredOrderFragment.
                        operateOrder(this.fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no, 1);
                break;
            case R.id.txt_deleteorder:
                DeliveredOrderFragment.
                        operateOrder(this.fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no, 2);
                break;
            case R.id.txt_surerecevied:
                DeliveredOrderFragment.
                        operateOrder(this.fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no, 3);
                break;
            case R.id.txt_evaluateagin:
                DeliveredOrderFragment.
                        operateOrder(this.fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no, 4);
                break;
            case R.id.txt_toevaluate:
                // EvaluateActivity gets only order_no. It is started from the fragment, not from
                // its activity.
                intent = new Intent(fragment.getActivity(), EvaluateActivity.class);
                intent.putExtra("order_no", ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no);
                fragment.startActivity(intent);
                break;
            case R.id.txt_pjbackmoney:
                // txt_pjbackmoney, txt_shbackmoney and txt_psbackmoney open the same screen with
                // the same extras. The whole row object is passed as "data" with type "list", so
                // the row item must be Serializable or the cast throws ClassCastException.
                intent = new Intent(fragment.getActivity(), BatchRefundActivity.class);
                intent.putExtra("type", "list");
                intent.putExtra("data", (Serializable) fragment.adapter.getData().get(position));
                fragment.startActivity(intent);
                break;
            case R.id.txt_shbackmoney:
                // Same intent as the txt_pjbackmoney case: BatchRefundActivity with type "list"
                // and the row as "data".
                intent = new Intent(fragment.getActivity(), BatchRefundActivity.class);
                intent.putExtra("type", "list");
                intent.putExtra("data", (Serializable) fragment.adapter.getData().get(position));
                fragment.startActivity(intent);
                break;
            case R.id.txt_psbackmoney:
                // Same intent as the two cases above. Nothing in the extras tells the three refund
                // ids apart.
                intent = new Intent(fragment.getActivity(), BatchRefundActivity.class);
                intent.putExtra("type", "list");
                intent.putExtra("data", (Serializable) fragment.adapter.getData().get(position));
                fragment.startActivity(intent);
                break;
            case R.id.txt_viewrefund:
                // ViewRefundUserActivity receives order_no. No result is requested.
                intent = new Intent(fragment.getActivity(), ViewRefundUserActivity.class);
                intent.putExtra("order_no", ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no);
                fragment.startActivity(intent);
                break;
            case R.id.txt_topay:
                intent = new Intent(fragment.getActivity(), CashierActivity.class);
                // CashierActivity receives the row's order_no under the key "pay_no", not
                // "order_no".
                intent.putExtra("pay_no", ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no);
                fragment.startActivity(intent);
                break;
        }
    }
}
