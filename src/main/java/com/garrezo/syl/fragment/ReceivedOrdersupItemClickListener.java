/*
 * Handles taps on the buttons inside a supplier order row. Each case reads the OrderListBean.Goods
 * at the tapped adapter position. It then either opens the confirm dialog with an operation code
 * or starts a screen that shows the order.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.ViewEvaluateActivity;
import com.garrezo.syl.activity.ViewRefundDetailActivity;
import com.garrezo.syl.bean.OrderListBean;

final class ReceivedOrdersupItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ReceivedOrdersupFragment fragment;

    ReceivedOrdersupItemClickListener(final ReceivedOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        // View ids without a case are ignored.
        switch (view.getId()) {
            case R.id.txt_todeliverygoods: {
                // Deliver goods passes operation code 1 and the order number.
                ReceivedOrdersupFragment.showOrderHandleDialog(this.fragment, this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no, 1);
                break;
            }
            // 查看退款详情
            case R.id.txt_viewrefund: {
                // Refund details start from the hosting activity with request code 101, so the
                // result reaches the activity's onActivityResult rather than this fragment's.
                Intent intent = new Intent(this.fragment.getActivity(), ViewRefundDetailActivity.class);
                intent.putExtra("order_no", ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no);
                this.fragment.getActivity().startActivityForResult(intent, 101);
                break;
            }
            // 确认配送货物
            case R.id.txt_confirmdelivery: {
                // Confirm delivery passes operation code 2.
                ReceivedOrdersupFragment.showOrderHandleDialog(this.fragment, this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no, 2);
                break;
            }
            // 查看评价
            case R.id.txt_viewcomments: {
                // The comments screen is opened from the activity and gives no result back.
                Intent intent = new Intent(this.fragment.getActivity(), ViewEvaluateActivity.class);
                intent.putExtra("order_no", ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no);
                this.fragment.getActivity().startActivity(intent);
                break;
            }
        }
    }
}
