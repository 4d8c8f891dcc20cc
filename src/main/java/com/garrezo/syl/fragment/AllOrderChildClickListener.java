/*
 * Routes taps on an order row's action buttons either to a screen (payment, evaluation, refund
 * view, refund request) or to the fragment's order-handling dialog. The fragment's adapter data is
 * the only shared state. Each handled id reads the row at the clicked position. The refund-request
 * branches pass the whole row; every other branch passes only the row's order_no. The position is
 * only meaningful while the adapter still holds the list it was taken from, so the listener
 * depends on the fragment not swapping data between the tap and this call.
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
 * Dispatches clicks on buttons inside an order row by view id. Every branch reads the clicked row
 * from fragment.adapter.getData() at the given position.
 */
final class AllOrderChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Fragment whose adapter supplies the rows and whose activity and context start the screens
     * and dialogs.
     */
    final AllOrderFragment fragment;

    AllOrderChildClickListener(AllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Branches on the id of the tapped child view; ids not listed fall to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.txt_topay://去支付
                Intent intentPay = new Intent(fragment.getActivity(), CashierActivity.class);
                // The row is cast to OrderListBean.Goods, and its order_no goes to the cashier
                // under the key pay_no, not order_no as in the other screens.
                intentPay.putExtra("pay_no",((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no);
                // Started for a result with request code 101, so this fragment's onActivityResult
                // receives the cashier's outcome.
                fragment.startActivityForResult(intentPay,101);
                break;
            case R.id.txt_cancelorder://取消订单
                // Operation codes sent to showOrderHandleDialog here: 1 cancel, 2 delete, 3 confirm
                // receipt, 4 order again.
                AllOrderFragment.showOrderHandleDialog(fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no, 1);
                break;
            case R.id.txt_surerecevied://确认收货
                AllOrderFragment.showOrderHandleDialog(fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no, 3);
                break;
            // Two button ids share this branch; both send operation code 4 for the row's order.
            case R.id.txt_anotherorder://再来一单
            case R.id.txt_evaluateagin://再来一单
                AllOrderFragment.showOrderHandleDialog(fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no, 4);
                break;
            case R.id.txt_toevaluate://去评价
                Intent intentEvaluate = new Intent(fragment.getActivity(), EvaluateActivity.class);
                intentEvaluate.putExtra("order_no",((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no);
                fragment.startActivity(intentEvaluate);
                break;
            case R.id.txt_viewrefund://查看退款
                Intent intentViewRefund = new Intent(fragment.getActivity(), ViewRefundUserActivity.class);
                intentViewRefund.putExtra("order_no",((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no);
                fragment.startActivity(intentViewRefund);
                break;
            // The three refund-request ids build the same intent: type "list" plus the entire row
            // as data, so the row object must be Serializable or the cast throws
            // ClassCastException.
            case R.id.txt_psbackmoney://申请退款
                Intent ntentBacmMoney = new Intent(fragment.getActivity(), BatchRefundActivity.class);
                ntentBacmMoney.putExtra("type", "list");
                ntentBacmMoney.putExtra("data", (Serializable)fragment.adapter.getData().get(position));
                fragment.startActivity(ntentBacmMoney);
                break;
            case R.id.txt_shbackmoney://申请退款
                Intent ntentBacmMoney1 = new Intent(fragment.getActivity(), BatchRefundActivity.class);
                ntentBacmMoney1.putExtra("type", "list");
                ntentBacmMoney1.putExtra("data", (Serializable)fragment.adapter.getData().get(position));
                fragment.startActivity(ntentBacmMoney1);
                break;
            case R.id.txt_pjbackmoney://申请退款
                Intent ntentBacmMoney2 = new Intent(fragment.getActivity(), BatchRefundActivity.class);
                ntentBacmMoney2.putExtra("type", "list");
                ntentBacmMoney2.putExtra("data", (Serializable)fragment.adapter.getData().get(position));
                fragment.startActivity(ntentBacmMoney2);
                break;
            // Delete sends operation code 2 to the same dialog used by cancel, confirm receipt and
            // order again.
            case R.id.txt_deleteorder:
                AllOrderFragment.showOrderHandleDialog(fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no, 2);
                break;
            default:
                break;
        }
    }
}
