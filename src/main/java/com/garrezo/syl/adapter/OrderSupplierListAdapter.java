/*
 * Binds each order row for the supplier-side list into R.layout.item_supplierorder, using the same
 * OrderListBean.Goods fields as the buyer list. The header text is built the same way: nickname,
 * status name, yen total and "共N件" count. The order status picks among five supplier buttons:
 * deliver, print, confirm delivery, view comments and view refund. A later refund check then
 * decides View Refund on its own. Thumbnail taps and count/price block taps go to
 * SupOrderItemClickListener and SupOrderClickListener, each built with this adapter and the order.
 */
package com.garrezo.syl.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

public class OrderSupplierListAdapter extends BaseQuickAdapter {
    public OrderSupplierListAdapter(@Nullable List data) {
        super(R.layout.item_supplierorder, data);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        // Unchecked cast: the adapter's list must contain OrderListBean.Goods.
        OrderListBean.Goods orderInfo = (OrderListBean.Goods) item;
        Spanned rmb = Html.fromHtml("&yen");
        // A null goods_data gives an empty count instead of throwing. The listed buttons forward
        // taps to the adapter's child-click callback.
        helper
                .setText(R.id.txt_nickname, orderInfo.nickname)
                .setText(R.id.txt_orderstatus, orderInfo.status_name)  //订单状态
                .setText(R.id.txt_totalprice, rmb + orderInfo.total_price)  //总金额
                .setText(R.id.txt_num, (orderInfo.goods_data == null) ? "" : "共" + orderInfo.goods_data.size() + "件")  //共多少件
                .addOnClickListener(R.id.txt_todeliverygoods)
                .addOnClickListener(R.id.txt_viewcomments)
                .addOnClickListener(R.id.txt_viewrefund)
                .addOnClickListener(R.id.txt_confirmdelivery)
                .addOnClickListener(R.id.txt_printorder)
        ;

        TextView txt_todeliverygoods = helper.getView(R.id.txt_todeliverygoods);
        TextView txt_viewcomments = helper.getView(R.id.txt_viewcomments);
        TextView txt_viewrefund = helper.getView(R.id.txt_viewrefund);
        TextView txt_confirmdelivery = helper.getView(R.id.txt_confirmdelivery);
        TextView txt_printorder = helper.getView(R.id.txt_printorder);
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);

        RelativeLayout rl_odernumprice = helper.getView(R.id.rl_odernumprice);

        //按订单状态显示对应的操作按钮
        if (orderInfo.status == 1) {
            // Status 1: every supplier button is hidden.
            txt_todeliverygoods.setVisibility(View.GONE);
            txt_printorder.setVisibility(View.GONE);
            txt_viewcomments.setVisibility(View.GONE);
            txt_viewrefund.setVisibility(View.GONE);
            txt_confirmdelivery.setVisibility(View.GONE);

        } else if (orderInfo.status == 2) {
            // Status 2: Deliver and Print Order are shown together.
            txt_todeliverygoods.setVisibility(View.VISIBLE);
            txt_printorder.setVisibility(View.VISIBLE);
            txt_viewcomments.setVisibility(View.GONE);
            txt_viewrefund.setVisibility(View.GONE);
            txt_confirmdelivery.setVisibility(View.GONE);
        } else if (orderInfo.status == 3) {
            // Status 3: only Confirm Delivery is shown.
            txt_todeliverygoods.setVisibility(View.GONE);
            txt_printorder.setVisibility(View.GONE);
            txt_viewcomments.setVisibility(View.GONE);
            txt_viewrefund.setVisibility(View.GONE);
            txt_confirmdelivery.setVisibility(View.VISIBLE);
        } else if (orderInfo.status == 5) {
            // Status 5: only View Comments is shown.
            txt_viewcomments.setVisibility(View.VISIBLE);
            txt_viewrefund.setVisibility(View.GONE);
            txt_todeliverygoods.setVisibility(View.GONE);
            txt_printorder.setVisibility(View.GONE);
            txt_confirmdelivery.setVisibility(View.GONE);
        } else {
            // Covers every other status. txt_viewrefund is left out here because the refund block
            // below always sets it, in both its branches.
            txt_todeliverygoods.setVisibility(View.GONE);
            txt_printorder.setVisibility(View.GONE);
            txt_viewcomments.setVisibility(View.GONE);
            txt_confirmdelivery.setVisibility(View.GONE);
        }
        // For example, status 2 with refund_status 3 hides Deliver and Print and shows only View
        // Refund. With refund_status 1 or less, View Refund is hidden and the status choice
        // stands.
        if (orderInfo.refund_status > 1) {   //refund_status 大于 1 时只显示查看退款
            txt_todeliverygoods.setVisibility(View.GONE);
            txt_printorder.setVisibility(View.GONE);
            txt_viewcomments.setVisibility(View.GONE);
            txt_confirmdelivery.setVisibility(View.GONE);
            txt_viewrefund.setVisibility(View.VISIBLE);
        } else {
            txt_viewrefund.setVisibility(View.GONE);
        }


        // One URL per goods entry; null goods_data gives an empty list.
        List<String> urls = new ArrayList<>();
        if (orderInfo.goods_data != null) {
            for (OrderListBean.Goods.GoodsInfo info : orderInfo.goods_data) {
                urls.add(info.good_img);
            }
        }
        // Rebuilt on each bind so the nested list shows only this order's images.
        SupplierGoodsAdapter goodsadapter = new SupplierGoodsAdapter(urls);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //设置为横向滑动
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);

        //设置每个item的点击事件
        goodsadapter.setOnItemClickListener(new SupOrderItemClickListener(this, orderInfo));
        // Listeners capture this order, so taps on a recycled row refer to the order bound last.
        rl_odernumprice.setOnClickListener(new SupOrderClickListener(this, orderInfo));
        recyclerView.setAdapter(goodsadapter);


    }
}
