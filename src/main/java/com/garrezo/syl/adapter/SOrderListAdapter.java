/*
 * Binds a shorter order row into R.layout.item_sorder, with the same header text as the other
 * order lists: nickname, status name, yen total and "共N件" count. Only three actions exist here,
 * Pay, Cancel and Confirm Received, chosen by order status with no refund override. Product
 * thumbnails go in a horizontal nested list. Thumbnail taps go to StockOrderItemClickListener and
 * taps on the count/price block go to OrderGoodsClickListener, each built with this adapter and
 * the order.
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

public class SOrderListAdapter extends BaseQuickAdapter {

    public SOrderListAdapter(@Nullable List data) {
        super(R.layout.item_sorder, data);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        // Unchecked cast; the list must hold OrderListBean.Goods.
        OrderListBean.Goods orderInfo = (OrderListBean.Goods) item;
        Spanned rmb = Html.fromHtml("&yen");
        // A null goods_data yields an empty count string; the three buttons forward taps to the
        // adapter's child-click callback.
        helper
                .setText(R.id.txt_nickname, orderInfo.nickname)
                .setText(R.id.txt_orderstatus, orderInfo.status_name)  //订单状态
                .setText(R.id.txt_totalprice, rmb + orderInfo.total_price)  //总金额
                .setText(R.id.txt_num, (orderInfo.goods_data == null) ? "" : "共" + orderInfo.goods_data.size() + "件")  //共多少件
                .addOnClickListener(R.id.txt_topay)
                .addOnClickListener(R.id.txt_cancelorder)
                .addOnClickListener(R.id.txt_surerecevied)
                ;

        // Fetched every bind because recycled rows carry over the previous visibility.
        TextView txt_topay = helper.getView(R.id.txt_topay);
        TextView txt_cancelorder = helper.getView(R.id.txt_cancelorder);
        TextView txt_surerecevied = helper.getView(R.id.txt_surerecevied);

        RecyclerView recyclerView = helper.getView(R.id.recyclerview);

        RelativeLayout rl_odernumprice = helper.getView(R.id.rl_odernumprice);

        //按订单状态显示对应的操作按钮
        if (orderInfo.status == 1) {
            // Status 1: Pay and Cancel are shown.
            txt_topay.setVisibility(View.VISIBLE);
            txt_cancelorder.setVisibility(View.VISIBLE);

            txt_surerecevied.setVisibility(View.GONE);

        } else if (orderInfo.status == 2) {
            // Status 2: all three buttons are hidden.
            txt_topay.setVisibility(View.GONE);
            txt_cancelorder.setVisibility(View.GONE);
            txt_surerecevied.setVisibility(View.GONE);

        } else if (orderInfo.status == 3) {
            // Status 3: only Confirm Received is shown.
            txt_topay.setVisibility(View.GONE);
            txt_cancelorder.setVisibility(View.GONE);
            txt_surerecevied.setVisibility(View.VISIBLE);

        } else if (orderInfo.status == 4) {
            // Status 4: all three buttons are hidden.
            txt_topay.setVisibility(View.GONE);
            txt_cancelorder.setVisibility(View.GONE);
            txt_surerecevied.setVisibility(View.GONE);

        } else if (orderInfo.status == 5) {
            // Status 5: all three buttons are hidden.
            txt_topay.setVisibility(View.GONE);
            txt_cancelorder.setVisibility(View.GONE);
            txt_surerecevied.setVisibility(View.GONE);

        } else if (orderInfo.status == 6) {
            // Status 6: all three buttons are hidden.
            txt_topay.setVisibility(View.GONE);
            txt_cancelorder.setVisibility(View.GONE);
            txt_surerecevied.setVisibility(View.GONE);

        } else if (orderInfo.status == 99) {
            // Status 99: all three buttons are hidden.
            txt_topay.setVisibility(View.GONE);
            txt_cancelorder.setVisibility(View.GONE);
            txt_surerecevied.setVisibility(View.GONE);
        }


        // One URL per goods entry in order; null goods_data gives an empty list.
        List<String> urls = new ArrayList<>();
        if (orderInfo.goods_data != null) {
            for (OrderListBean.Goods.GoodsInfo info : orderInfo.goods_data) {
                urls.add(info.good_img);
            }
        }
        // A new adapter and horizontal layout manager are created on every bind for this row's
        // nested list.
        SupplierGoodsAdapter goodsadapter = new SupplierGoodsAdapter(urls);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //设置为横向滑动
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);

        //设置每个item的点击事件
        goodsadapter.setOnItemClickListener(new StockOrderItemClickListener(this, orderInfo));
        // Captures this order, so the block's tap always refers to the order bound most recently.
        rl_odernumprice.setOnClickListener(new OrderGoodsClickListener(this, orderInfo));

        //设置适配器
        recyclerView.setAdapter(goodsadapter);
    }
}
