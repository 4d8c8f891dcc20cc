/*
 * Routes clicks on child views of a to-be-paid order row. Refund views open the refund detail or
 * the batch refund screen. Delete, cancel, confirm-receipt, reorder and re-evaluate open the
 * fragment's confirm dialog with an operation code. The evaluate view opens the review screen, and
 * the pay view opens the cashier for a result. In every case the row is looked up by its adapter
 * position.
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

// 商品项的点击事件
final class TobepaidOrderItemClickListener implements BaseQuickAdapter.OnItemChildClickListener
{
    /**
     * Fragment whose adapter data, activity and dialog helper every click uses.
     */
    final TobepaidOrderFragment fragment;

    TobepaidOrderItemClickListener(TobepaidOrderFragment setFragment)
    {
        this.fragment = setFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position)
    {
        // Every branch reads adapter.getData().get(position) and casts it to OrderListBean.Goods, so
        // position must index that list.
        switch (view.getId())
        {
            case R.id.txt_viewrefund:
            case R.id.txt_psbackmoney:
            case R.id.txt_shbackmoney:
            case R.id.txt_pjbackmoney:

                // The four refund ids share one case. Only txt_viewrefund goes to the refund
                // detail; the other three go on to BatchRefundActivity.
                if (view.getId() == R.id.txt_viewrefund)// 退款单详情
                {
                    // 跳转到退款单详情
                    Intent intent = new Intent(this.fragment.getActivity(), ViewRefundUserActivity.class);
                    intent.putExtra("order_no", ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no);
                    this.fragment.startActivity(intent);
                    break;
                }

                // 申请退款
                Intent intent = new Intent(this.fragment.getActivity(), BatchRefundActivity.class);
                // The batch refund screen gets the whole row object as a Serializable under
                // "data", with "list" as its type, not just the order number.
                intent.putExtra("type", "list");
                intent.putExtra("data", (Serializable) this.fragment.adapter.getData().get(position));
                this.fragment.startActivity(intent);
                break;
            // The last argument to showOrderHandleDialog is the operation code: 2 here, 1 for
            // cancel, 3 for confirm receipt, 4 for reorder.
            case R.id.txt_deleteorder:
                // 删除订单
                TobepaidOrderFragment.showOrderHandleDialog(this.fragment, this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no, 2);
                break;
            case R.id.txt_cancelorder:
                // 取消订单
                TobepaidOrderFragment.showOrderHandleDialog(this.fragment, this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no, 1);
                break;
            case R.id.txt_surerecevied:
                // 确认收货
                TobepaidOrderFragment.showOrderHandleDialog(this.fragment, this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no, 3);
                break;
            case R.id.txt_anotherorder:
                // 再来一单
                TobepaidOrderFragment.showOrderHandleDialog(this.fragment, this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no, 4);
                break;
            // Uses code 4, the same code that txt_anotherorder passes.
            case R.id.txt_evaluateagin:
                // 再评一次
                TobepaidOrderFragment.showOrderHandleDialog(this.fragment, this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no, 4);
                break;
            case R.id.txt_toevaluate:
                // 去评价
                Intent intent1 = new Intent(this.fragment.getActivity(), EvaluateActivity.class);
                // The review screen receives only the order number under "order_no".
                intent1.putExtra("order_no", ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no);
                this.fragment.startActivity(intent1);
                break;
            case R.id.txt_topay:
                // 跳转到收银台，处理订单
                Intent intent2 = new Intent(this.fragment.getActivity(), CashierActivity.class);
                intent2.putExtra("pay_no", ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no);
                // Request code 101 sends the cashier's result back to this fragment's
                // onActivityResult.
                this.fragment.startActivityForResult(intent2, 101);
                break;
            default:
                break;
        }
    }
}
