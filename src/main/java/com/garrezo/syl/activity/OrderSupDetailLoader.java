/*
 * Parses the order-detail reply into an OrderDetailBean, stores it on OrderSupDetailActivity and
 * fills the screen from it: goods list, address, prices and order fields first, then the payment
 * rows and bottom action bar by order status. The deliver, confirm and comment buttons get
 * listeners that read the stored orderDetail back through this loader at click time. The refund
 * check runs last and overrides the status buttons.
 */
package com.garrezo.syl.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.google.gson.Gson;
import com.garrezo.syl.adapter.OrderDetailAdapterc;
import com.garrezo.syl.bean.OrderDetailBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class OrderSupDetailLoader implements Callbacks.ValueCallback {

	final OrderSupDetailActivity activity;

	OrderSupDetailLoader(OrderSupDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Object response) {
		String result = JsonUtils.getResult(response.toString());
		Gson gson = new Gson();
		activity.orderDetail = gson.fromJson(result, OrderDetailBean.class);
		activity.txtSecondtitle.setText(activity.orderDetail.status_name);
		// With more than three goods, only the fourth item, index 3, gets isMore false; e.g. five
		// goods change goods_data.get(3) alone, and three or fewer change nothing.
		if (activity.orderDetail.goods_data.size() > 3) {
			activity.orderDetail.goods_data.get(3).isMore = false;
		}
		OrderDetailAdapterc adapter = new OrderDetailAdapterc(activity.orderDetail.goods_data, activity);
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext());
		activity.expandablelist.setLayoutManager(layoutManager);
		activity.expandablelist.setAdapter(adapter);
		activity.expandablelist.setNestedScrollingEnabled(false);
		// The Spanned parsed from the entity is turned into text in front of each price; the
		// reduction line also starts with a minus sign.
		Spanned yen = Html.fromHtml("&yen");
		activity.txtUsername.setText("收货人：" + activity.orderDetail.express_name);
		activity.txtPhonenum.setText(activity.orderDetail.express_phone);
		activity.txtAddress.setText(activity.orderDetail.address_details);
		activity.txtNickname.setText(activity.orderDetail.nickname);
		activity.txtTotalprice.setText(yen + activity.orderDetail.all_price);
		activity.txtFeeprice.setText(activity.orderDetail.road_fee);
		activity.txtFullreduceprice.setText("-" + yen + activity.orderDetail.preferential_price);
		activity.txtFinalprice.setText(yen + activity.orderDetail.total_price);
		activity.txtOrdernum.setText(activity.orderDetail.order_no);
		activity.txtOrdertime.setText(activity.orderDetail.add_time);
		// Status 1: payment method, transaction number, deliver button and bottom bar are hidden,
		// while the reset-time row keeps its visibility.
		if (activity.orderDetail.status == 1) {
			activity.rlPaytype.setVisibility(View.GONE);
			activity.rlTsnumber.setVisibility(View.GONE);
			activity.txtTodeliverygoods.setVisibility(View.GONE);
			activity.rlBottom.setVisibility(View.GONE);
		} else if (activity.orderDetail.status == 2) {
			activity.rlResettime.setVisibility(View.GONE);
			activity.txtPaytype.setText(activity.orderDetail.pay_type_name);
			activity.txtTsnumber.setText(activity.orderDetail.pay_no);
			activity.txtTodeliverygoods.setVisibility(View.VISIBLE);
			activity.txtTodeliverygoods.setOnClickListener(new DeliverGoodsClickListener(this));
			activity.rlBottom.setVisibility(View.VISIBLE);
		} else if (activity.orderDetail.status == 3) {
			activity.rlResettime.setVisibility(View.GONE);
			activity.txtPaytype.setText(activity.orderDetail.pay_type_name);
			activity.txtTsnumber.setText(activity.orderDetail.pay_no);
			activity.txtTodeliverygoods.setVisibility(View.GONE);
			activity.txtConfirmdelivery.setVisibility(View.VISIBLE);
			activity.txtConfirmdelivery.setOnClickListener(new ConfirmDeliveryClickListener(this));
			activity.rlBottom.setVisibility(View.VISIBLE);
		} else if (activity.orderDetail.status == 4) {
			activity.rlResettime.setVisibility(View.GONE);
			activity.txtPaytype.setText(activity.orderDetail.pay_type_name);
			activity.txtTsnumber.setText(activity.orderDetail.pay_no);
			activity.rlBottom.setVisibility(View.GONE);
		} else if (activity.orderDetail.status == 5) {
			activity.rlResettime.setVisibility(View.GONE);
			activity.txtPaytype.setText(activity.orderDetail.pay_type_name);
			activity.txtTsnumber.setText(activity.orderDetail.pay_no);
			activity.rlBottom.setVisibility(View.VISIBLE);
			activity.txtViewcomments.setVisibility(View.VISIBLE);
			activity.txtViewcomments.setOnClickListener(new ViewCommentsClickListener(this));
		} else if (activity.orderDetail.status == 6) {
			activity.rlPaytype.setVisibility(View.GONE);
			activity.rlTsnumber.setVisibility(View.GONE);
			activity.rlResettime.setVisibility(View.GONE);
			activity.txtPaytype.setText(activity.orderDetail.pay_type_name);
			activity.txtTsnumber.setText(activity.orderDetail.pay_no);
			activity.rlBottom.setVisibility(View.GONE);
		}
		// Runs after the status branch so it wins: a refund_status of 2 or more shows the bottom
		// bar with only the refund button. A status outside 1 to 6 leaves every row's visibility
		// unchanged.
		if (activity.orderDetail.refund_status > 1) {
			activity.rlBottom.setVisibility(View.VISIBLE);
			activity.txtTodeliverygoods.setVisibility(View.GONE);
			activity.txtConfirmdelivery.setVisibility(View.GONE);
			activity.txtViewcomments.setVisibility(View.GONE);
			activity.txtViewrefund.setVisibility(View.VISIBLE);
			activity.txtViewrefund.setOnClickListener(new ViewRefundClickListener(this));
		}
	}
}
