/*
 * Routes clicks on child views of a supplier order row. View-comments opens the review screen.
 * View-refund opens the refund detail for a result. The two delivery views open the fragment's
 * confirm dialog with code 1 or 2. Every case looks up the row by adapter position.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.ViewEvaluateActivity;
import com.garrezo.syl.activity.ViewRefundDetailActivity;
import com.garrezo.syl.bean.OrderListBean;

// 商品项的点击事件
final class TobepaidOrdersupItemClickListener implements BaseQuickAdapter.OnItemChildClickListener
{
    final TobepaidOrdersupFragment fragment;

    TobepaidOrdersupItemClickListener(TobepaidOrdersupFragment setFragment)
    {
        this.fragment = setFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position)
    {
        // Each branch reads adapter.getData().get(position) as OrderListBean.Goods, so position must
        // index that list.
        switch (view.getId())
        {
            case R.id.txt_viewcomments:
                // 查看评价
                Intent intent = new Intent(this.fragment.getActivity(), ViewEvaluateActivity.class);
                // Started through the host activity without a request code, so nothing comes back
                // to this fragment.
                intent.putExtra("order_no", ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no);
                (this.fragment.getActivity()).startActivity(intent);
                break;
            case R.id.txt_viewrefund:
                // 查看退款单
                Intent intent2 = new Intent(this.fragment.getActivity(), ViewRefundDetailActivity.class);
                // This one starts from the fragment with code 101, so the result goes to this
                // fragment's onActivityResult.
                intent2.putExtra("order_no", ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no);
                this.fragment.startActivityForResult(intent2,101);
                break;
            case R.id.txt_todeliverygoods:
                // 去发货
                TobepaidOrdersupFragment.showOrderHandleDialog(this.fragment, this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no, 1);
                break;
            case R.id.txt_confirmdelivery:
                // 确认发货
                TobepaidOrdersupFragment.showOrderHandleDialog(this.fragment, this.fragment.getContext(), ((OrderListBean.Goods) this.fragment.adapter.getData().get(position)).order_no, 2);
                break;
            default:
                break;
        }
    }
}
