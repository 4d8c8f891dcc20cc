/*
 * Fills the stock order detail screen from the order-detail reply. Gson parses the result section
 * into OrderDetailBean, the goods go into a vertical list through OrderDetailAdapterc, and totals,
 * number and time are written to their text views. The order status then decides which payment
 * rows and bottom buttons appear. The pay, cancel and receive listeners each keep this callback to
 * reach the activity and the bean.
 */
package com.garrezo.syl.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;

import com.google.gson.Gson;
import com.garrezo.syl.adapter.OrderDetailAdapterc;
import com.garrezo.syl.bean.OrderDetailBean;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

final class StockOrderDetailCallback implements ValueCallback {
    final StockOrderDetailActivity target;

    StockOrderDetailCallback(StockOrderDetailActivity stockOrderDetailActivity) {
        this.target = stockOrderDetailActivity;
    }

    @Override
    public final void accept(Object s) {
        String result = JsonUtils.getResult(s.toString());
        final OrderDetailBean bean = new Gson().fromJson(result, OrderDetailBean.class);
        this.target.txtSecondtitle.setText(bean.status_name);
        // Only the fourth item (index 3) has isMore cleared, and only when there are more than
        // three goods. With 5 goods item 3 becomes false and the rest are untouched; with 3 goods
        // nothing changes.
        if (bean.goods_data.size() > 3) {
            bean.goods_data.get(3).isMore = false;
        }
        OrderDetailAdapterc mAdapter = new OrderDetailAdapterc(bean.goods_data, this.target);
        LinearLayoutManager manager = new LinearLayoutManager(this.target.getApplicationContext());
        this.target.expandablelist.setLayoutManager(manager);
        this.target.expandablelist.setAdapter(mAdapter);
        // Nested scrolling is turned off so the list does not take scroll gestures of its own.
        this.target.expandablelist.setNestedScrollingEnabled(false);
        // Html.fromHtml turns the &yen entity into the currency sign, and all_price is appended
        // after it.
        this.target.txtTotalprice.setText(Html.fromHtml("&yen") + bean.all_price);
        this.target.txtOrdernum.setText(bean.order_no);
        this.target.txtOrdertime.setText(bean.add_time);
        // Status 1 hides the payment-type and transaction rows, shows pay and cancel, and wires
        // both to this bean.
        if (bean.status == 1) {
            this.target.rlPaytype.setVisibility(View.GONE);
            this.target.rlTsnumber.setVisibility(View.GONE);
            this.target.txtTopay.setVisibility(View.VISIBLE);
            this.target.txtCancelorder.setVisibility(View.VISIBLE);
            this.target.txtTopay.setOnClickListener(new OrderDetailPayClickListener(this, bean));
            this.target.txtCancelorder.setOnClickListener(new OrderDetailCancelClickListener(this, bean));
            this.target.rlBottom.setVisibility(View.VISIBLE);
        } else if (bean.status == 3) {
            this.target.txtPaytype.setText(bean.pay_type_name);
            this.target.txtTsnumber.setText(bean.pay_no);
            this.target.txtConfirmreceived.setVisibility(View.VISIBLE);
            this.target.txtConfirmreceived.setOnClickListener(new OrderDetailReceiveClickListener(this, bean));
            this.target.rlBottom.setVisibility(View.VISIBLE);
        } else if (bean.status == 5) {
            this.target.txtPaytype.setText(bean.pay_type_name);
            this.target.txtTsnumber.setText(bean.pay_no);
            this.target.rlBottom.setVisibility(View.GONE);
        }
    }
}
