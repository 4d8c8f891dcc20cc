/*
 * Binds each order row of an OrderListBean.Goods list into R.layout.item_order. The header gets
 * nickname, status name, yen-prefixed total and item count. The order status picks which action
 * buttons show, and a later refund check can replace that choice. Button taps are registered as
 * child clicks, so they go to the listener set on this adapter rather than being handled here. A
 * horizontal nested RecyclerView lists product images, and taps on a thumbnail or on the
 * count/price block go to listeners built from this adapter and the bound order.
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

/**
 * Raw BaseQuickAdapter, so each item arrives as Object and convert casts it; the list must hold
 * OrderListBean.Goods or the cast throws.
 */
public class OrderListAdapter extends BaseQuickAdapter {

    public OrderListAdapter(@Nullable List data) {
        // The list is handed to BaseQuickAdapter as is, and each row is inflated from item_order.
        super(R.layout.item_order, data);
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        // The cast has no type check, so an item of any other class throws ClassCastException
        // during binding.
        OrderListBean.Goods orderInfo = (OrderListBean.Goods) item;
        // The yen entity is parsed into a Spanned; the + in the total-price line turns it into
        // plain text before the price is appended.
        Spanned rmb = Html.fromHtml("&yen");
        // The count line reads "共N件": for example, 3 goods gives "共3件", and a null goods_data
        // gives an empty string instead of a NullPointerException. The addOnClickListener calls
        // only mark the buttons clickable and route taps to the adapter's child-click callback.
        helper
                .setText(R.id.txt_nickname, orderInfo.nickname)
                .setText(R.id.txt_orderstatus, orderInfo.status_name)  //订单状态
                .setText(R.id.txt_totalprice, rmb + orderInfo.total_price)  //总金额
                .setText(R.id.txt_num, (orderInfo.goods_data == null) ? "" : "共" + orderInfo.goods_data.size() + "件")  //共多少件
                .addOnClickListener(R.id.txt_topay)
                .addOnClickListener(R.id.txt_cancelorder)
                .addOnClickListener(R.id.txt_surerecevied)
                .addOnClickListener(R.id.txt_anotherorder)
                .addOnClickListener(R.id.txt_deleteorder)
                .addOnClickListener(R.id.txt_toevaluate)
                .addOnClickListener(R.id.txt_evaluateagin)
                .addOnClickListener(R.id.txt_viewrefund)
                ;

        // The views are looked up on every bind because recycled rows keep the visibility of the
        // previous order, so each branch below sets every button explicitly.
        TextView txt_topay = helper.getView(R.id.txt_topay);
        TextView txt_cancelorder = helper.getView(R.id.txt_cancelorder);
        TextView txt_surerecevied = helper.getView(R.id.txt_surerecevied);
        TextView txt_psbackmoney = helper.getView(R.id.txt_psbackmoney);
        TextView txt_shbackmoney = helper.getView(R.id.txt_shbackmoney);
        TextView txt_anotherorder = helper.getView(R.id.txt_anotherorder);
        TextView txt_deleteorder = helper.getView(R.id.txt_deleteorder);
        TextView txt_toevaluate = helper.getView(R.id.txt_toevaluate);
        TextView txt_pjbackmoney = helper.getView(R.id.txt_pjbackmoney);
        TextView txt_evaluateagin = helper.getView(R.id.txt_evaluateagin);
        TextView txt_viewrefund = helper.getView(R.id.txt_viewrefund);

        // Nested list that shows the order's product thumbnails.
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);

        // Block holding the count and total price; it gets its own click listener further down.
        RelativeLayout rl_odernumprice = helper.getView(R.id.rl_odernumprice);

        //按订单状态显示对应的操作按钮
        if (orderInfo.status == 1) {
            // Status 1: only Pay and Cancel are shown.
            txt_topay.setVisibility(View.VISIBLE);
            txt_cancelorder.setVisibility(View.VISIBLE);

            txt_surerecevied.setVisibility(View.GONE);
            txt_anotherorder.setVisibility(View.GONE);
            txt_deleteorder.setVisibility(View.GONE);

            txt_shbackmoney.setVisibility(View.GONE);
            txt_psbackmoney.setVisibility(View.GONE);

            txt_toevaluate.setVisibility(View.GONE);
            txt_evaluateagin.setVisibility(View.GONE);
            txt_pjbackmoney.setVisibility(View.GONE);

            txt_viewrefund.setVisibility(View.GONE);
        } else if (orderInfo.status == 2) {

            // Status 2: every action button is hidden.
            txt_topay.setVisibility(View.GONE);
            txt_cancelorder.setVisibility(View.GONE);
            txt_surerecevied.setVisibility(View.GONE);
            txt_shbackmoney.setVisibility(View.GONE);
            txt_anotherorder.setVisibility(View.GONE);
            txt_deleteorder.setVisibility(View.GONE);
            txt_psbackmoney.setVisibility(View.GONE);

            txt_toevaluate.setVisibility(View.GONE);
            txt_evaluateagin.setVisibility(View.GONE);
            txt_pjbackmoney.setVisibility(View.GONE);

            txt_viewrefund.setVisibility(View.GONE);
        } else if (orderInfo.status == 3) {
            // Status 3: only Confirm Received is shown.
            txt_topay.setVisibility(View.GONE);
            txt_cancelorder.setVisibility(View.GONE);
            txt_surerecevied.setVisibility(View.VISIBLE);
            txt_shbackmoney.setVisibility(View.GONE);
            txt_anotherorder.setVisibility(View.GONE);
            txt_deleteorder.setVisibility(View.GONE);
            txt_psbackmoney.setVisibility(View.GONE);

            txt_toevaluate.setVisibility(View.GONE);
            txt_evaluateagin.setVisibility(View.GONE);
            txt_pjbackmoney.setVisibility(View.GONE);

            txt_viewrefund.setVisibility(View.GONE);
        } else if (orderInfo.status == 4) {
            // Status 4: Evaluate and Evaluate Again are shown together.
            txt_topay.setVisibility(View.GONE);
            txt_cancelorder.setVisibility(View.GONE);
            txt_surerecevied.setVisibility(View.GONE);
            txt_anotherorder.setVisibility(View.GONE);
            txt_deleteorder.setVisibility(View.GONE);
            txt_shbackmoney.setVisibility(View.GONE);
            txt_psbackmoney.setVisibility(View.GONE);

            txt_toevaluate.setVisibility(View.VISIBLE);
            txt_evaluateagin.setVisibility(View.VISIBLE);
            txt_pjbackmoney.setVisibility(View.GONE);

            txt_viewrefund.setVisibility(View.GONE);
        } else if (orderInfo.status == 5) {
            // Status 5 and status 6 set exactly the same buttons.
            txt_topay.setVisibility(View.GONE);
            txt_cancelorder.setVisibility(View.GONE);
            txt_surerecevied.setVisibility(View.GONE);
            txt_shbackmoney.setVisibility(View.GONE);
            //再来一单 删除订单
            txt_anotherorder.setVisibility(View.VISIBLE);
            txt_deleteorder.setVisibility(View.VISIBLE);

            txt_psbackmoney.setVisibility(View.GONE);

            txt_toevaluate.setVisibility(View.GONE);
            txt_evaluateagin.setVisibility(View.GONE);
            txt_pjbackmoney.setVisibility(View.GONE);

            txt_viewrefund.setVisibility(View.GONE);
        } else if (orderInfo.status == 6) {
            txt_topay.setVisibility(View.GONE);
            txt_cancelorder.setVisibility(View.GONE);
            txt_surerecevied.setVisibility(View.GONE);
            txt_shbackmoney.setVisibility(View.GONE);
            //再来一单 删除订单
            txt_anotherorder.setVisibility(View.VISIBLE);
            txt_deleteorder.setVisibility(View.VISIBLE);

            txt_psbackmoney.setVisibility(View.GONE);

            txt_toevaluate.setVisibility(View.GONE);
            txt_evaluateagin.setVisibility(View.GONE);
            txt_pjbackmoney.setVisibility(View.GONE);

            txt_viewrefund.setVisibility(View.GONE);
        } else if (orderInfo.status == 99) {
            // Status 99: every action button is hidden.
            txt_topay.setVisibility(View.GONE);
            txt_cancelorder.setVisibility(View.GONE);
            txt_surerecevied.setVisibility(View.GONE);
            txt_shbackmoney.setVisibility(View.GONE);
            //再来一单 删除订单
            txt_anotherorder.setVisibility(View.GONE);
            txt_deleteorder.setVisibility(View.GONE);

            txt_psbackmoney.setVisibility(View.GONE);

            txt_toevaluate.setVisibility(View.GONE);
            txt_evaluateagin.setVisibility(View.GONE);
            txt_pjbackmoney.setVisibility(View.GONE);

            txt_viewrefund.setVisibility(View.GONE);
        }
        // Runs after the status chain, so it overrides it. For example, status 1 with
        // refund_status 2 first shows Pay and Cancel, then this block hides them and leaves only
        // View Refund. When refund_status is 0 or 1, the status branch's choice stands.
        if (orderInfo.refund_status > 1) {   //refund_status 大于 1 时只显示查看退款
            txt_topay.setVisibility(View.GONE);
            txt_cancelorder.setVisibility(View.GONE);
            txt_surerecevied.setVisibility(View.GONE);
            txt_shbackmoney.setVisibility(View.GONE);
            //再来一单 删除订单
            txt_anotherorder.setVisibility(View.GONE);
            txt_deleteorder.setVisibility(View.GONE);

            txt_psbackmoney.setVisibility(View.GONE);

            txt_toevaluate.setVisibility(View.GONE);
            txt_evaluateagin.setVisibility(View.GONE);
            txt_pjbackmoney.setVisibility(View.GONE);

            txt_viewrefund.setVisibility(View.VISIBLE);
        }


        // Copies one image URL per goods entry in list order; a null goods_data leaves the list
        // empty, so the nested list shows nothing.
        List<String> urls = new ArrayList<>();
        if (orderInfo.goods_data != null) {
            for (OrderListBean.Goods.GoodsInfo info : orderInfo.goods_data) {
                urls.add(info.good_img);
            }
        }
        // A new adapter and layout manager are built on every bind, replacing whatever the
        // recycled row's nested list held.
        SupplierGoodsAdapter goodsadapter = new SupplierGoodsAdapter(urls);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //设置为横向滑动
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);

        //设置每个item的点击事件
        goodsadapter.setOnItemClickListener(new OrderItemClickListener(this, orderInfo));
        // Both listeners take this adapter and the order bound in this call, so a recycled row
        // always reports its current order.
        rl_odernumprice.setOnClickListener(new OrderClickListener(this, orderInfo));

        //设置适配器
        recyclerView.setAdapter(goodsadapter);


    }
}
