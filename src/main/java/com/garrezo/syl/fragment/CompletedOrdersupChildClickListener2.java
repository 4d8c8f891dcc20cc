/*
 * Routes taps on child views in a supplier order row of CustomerServicesupFragment. Each case
 * takes order_no from the row at position in the adapter's data. The two operation ids pass it to
 * the fragment's static operateOrder with a type code, and the two view ids open an activity with
 * order_no as an extra.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.ViewEvaluateActivity;
import com.garrezo.syl.activity.ViewRefundDetailActivity;
import com.garrezo.syl.bean.OrderListBean;

/**
 * 子项点击监听（供应商版）。
 * <p>
 * 处理商品列表中的各种点击操作。
 */
final class CompletedOrdersupChildClickListener2 implements BaseQuickAdapter.OnItemChildClickListener {
    final CustomerServicesupFragment fragment;

    CompletedOrdersupChildClickListener2(CustomerServicesupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        // position indexes the list returned by getData(), not goods. txt_todeliverygoods sends
        // operation type 1 and txt_confirmdelivery sends type 2. Other ids are ignored.
        switch (view.getId()) {
            case R.id.txt_todeliverygoods:
                // The cast needs adapter data to hold OrderListBean.Goods items. A position
                // outside the data list throws IndexOutOfBoundsException.
                CustomerServicesupFragment.operateOrder(this.fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no, 1);
                break;
            case R.id.txt_confirmdelivery:
                CustomerServicesupFragment.operateOrder(this.fragment, fragment.getContext(), ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no, 2);
                break;
            case R.id.txt_viewrefund:
                // Opens ViewRefundDetailActivity for this order with order_no as the only extra.
                intent = new Intent(fragment.getActivity(), ViewRefundDetailActivity.class);
                intent.putExtra("order_no", ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no);
                // Started from the fragment with request code 101, so the result goes to this fragment's
                // onActivityResult.
                fragment.startActivityForResult(intent, 101);
                break;
            case R.id.txt_viewcomments:
                intent = new Intent(fragment.getActivity(), ViewEvaluateActivity.class);
                intent.putExtra("order_no", ((OrderListBean.Goods) fragment.adapter.getData().get(position)).order_no);
                // This uses plain startActivity on the host activity, so unlike the refund case no
                // result comes back.
                fragment.getActivity().startActivity(intent);
                break;
        }
    }
}
