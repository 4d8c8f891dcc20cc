/*
 * Handles taps on the buttons of a supplier order row. Deliver and confirm delivery run
 * CompletedOrdersupFragment.operateOrder. View-refund opens ViewRefundDetailActivity for a result,
 * and view-comments opens ViewEvaluateActivity. Each passes the row's order_no.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.ViewEvaluateActivity;
import com.garrezo.syl.activity.ViewRefundDetailActivity;
import com.garrezo.syl.bean.OrderListBean;

final class CompletedOrdersupChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CompletedOrdersupFragment fragment;

    CompletedOrdersupChildClickListener(CompletedOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        switch (view.getId()) {
            case R.id.txt_todeliverygoods:
                // Deliver maps to type 1 and confirm delivery to type 2; each row is read from
                // fragment.adapter at position i, not from the adapter argument.
                CompletedOrdersupFragment.operateOrder(fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(i)).order_no, 1);
                break;
            case R.id.txt_confirmdelivery:
                CompletedOrdersupFragment.operateOrder(fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(i)).order_no, 2);
                break;
            case R.id.txt_viewrefund:
                Intent intent = new Intent(fragment.getActivity(), ViewRefundDetailActivity.class);
                intent.putExtra("order_no", ((OrderListBean.Goods) fragment.adapter.getData().get(i)).order_no);
                // Started from the fragment with request code 101, so the result goes to this fragment's
                // onActivityResult.
                fragment.startActivityForResult(intent, 101);
                break;
            case R.id.txt_viewcomments:
                Intent intent1 = new Intent(fragment.getActivity(), ViewEvaluateActivity.class);
                intent1.putExtra("order_no", ((OrderListBean.Goods) fragment.adapter.getData().get(i)).order_no);
                // Started through the host activity and not for a result, unlike the view-refund
                // case, so nothing comes back to this fragment.
                fragment.getActivity().startActivity(intent1);
                break;

        }
    }
}
