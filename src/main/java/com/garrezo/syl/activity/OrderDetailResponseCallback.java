/*
 * Fills OrderDetailActivity from an order detail reply: Gson parses the result JSON into an
 * OrderDetailBean, the goods go into a RecyclerView adapter, address and price labels are set, and
 * bean.status then decides which action buttons show and which click handler each gets. Every
 * handler is built with this callback and the same bean and reaches the screen through the
 * activity field. For an unpaid order with time left, an RxJava countdown runs on the main thread
 * and reloads the detail when it ends. A refund_status above 1 finally hides the refund buttons
 * and the bottom bar.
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

import java.util.concurrent.TimeUnit;

final class OrderDetailResponseCallback implements Callbacks.ValueCallback {
    final OrderDetailActivity activity;

    OrderDetailResponseCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        // Gson maps the result keys onto the bean's fields; nothing here catches a parse error, so
        // a reply that cannot be mapped stops the method before any label changes.
        String RESULT_STRING = JsonUtils.getResult(object.toString());
        Gson gson = new Gson();
        final OrderDetailBean bean = gson.fromJson(RESULT_STRING, OrderDetailBean.class);
        activity.txtSecondtitle.setText(bean.status_name);
        // The fourth good (index 3) gets isMore = false only when there are more than three goods,
        // e.g. 5 goods change goods_data[3] while 3 goods change nothing; goods_data must be
        // present for size() to work.
        if (bean.goods_data.size() > 3) {
            bean.goods_data.get(3).isMore = false;
        }

        OrderDetailAdapterc adapterc = new OrderDetailAdapterc(bean.goods_data, activity);
        // Tapping a row opens that good's detail page through OrderGoodClickListener, which looks
        // the row up by position in this same bean.
        adapterc.setOnItemClickListener(new OrderGoodClickListener(this, bean));
        LinearLayoutManager manager = new LinearLayoutManager(activity.getApplicationContext());
        activity.expandablelist.setLayoutManager(manager);
        activity.expandablelist.setAdapter(adapterc);
        // Nested scrolling is turned off so the list does not take part in nested scrolling with a
        // scrolling parent.
        activity.expandablelist.setNestedScrollingEnabled(false);
        // 用html显示富文本

        Spanned sp = Html.fromHtml("&yen");

        // sp is the Spanned made from "&yen" and is put in front of each price; string
        // concatenation turns it into plain text, e.g. vip_discount_fee 5 shows as a minus sign,
        // that text and 5. is_vip 1 hides the member discount row, 2 shows it, any other value
        // leaves the row as it was.
        if (bean.is_vip == 1) {
            activity.rlMemdiscout.setVisibility(View.GONE);
        } else if (bean.is_vip == 2) {
            activity.rlMemdiscout.setVisibility(View.VISIBLE);
            activity.txtMemdiscount.setText("-" + sp + bean.vip_discount_fee);
        }
        activity.txtUsername.setText("收货人：" + bean.express_name);
        activity.txtPhonenum.setText(bean.express_phone);
        activity.txtAddress.setText(bean.address_details);
        activity.txtNickname.setText(bean.nickname);
        activity.txtTotalprice.setText(sp + bean.all_price);
        // road_fee is the one amount shown without the currency prefix.
        activity.txtFeeprice.setText(bean.road_fee);
        activity.txtFullreduceprice.setText("-" + sp + bean.preferential_price);
        activity.txtFinalprice.setText(sp + bean.total_price);
        activity.txtOrdernum.setText(bean.order_no);
        activity.txtOrdertime.setText(bean.add_time);

        //订单的各个状态:
        if (bean.status == 1) {
            // 待支付：有剩余时间时显示支付倒计时
            activity.rlResettime.setVisibility(View.VISIBLE);
            // A surplus_time of 0 or less starts no timer, so the countdown row is visible but its
            // label keeps its earlier text.
            if (bean.surplus_time > 0) {
                // intervalRange(0, surplus_time, 0, 1, SECONDS) emits 0, 1, … surplus_time-1, the
                // first at once and then one a second, so surplus_time 3 gives ticks 0, 1, 2 and
                // then completion, which calls loadOrderDetail. observeOn puts the label updates
                // on the main thread, and the Disposable kept in activity.disposable is the handle
                // for stopping the countdown.
                activity.disposable = io.reactivex.Flowable.intervalRange(0, bean.surplus_time, 0, 1, TimeUnit.SECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnNext(new OrderCountdownConsumer(this, bean))
                        .doOnComplete(new OrderTimerCompleteAction(this))
                        .subscribe();
            }
            // An unpaid order hides the payment method and transaction rows; of the action buttons
            // only pay and cancel are shown.
            activity.rlPaytype.setVisibility(View.GONE);
            activity.rlTsnumber.setVisibility(View.GONE);
            // Each branch sets every action button's visibility, so no button from an earlier
            // render of the same views is left showing.
            activity.txtTopay.setVisibility(View.VISIBLE);
            activity.txtTopay.setOnClickListener(new OrderPayClick(this, bean));
            activity.txtCancelorder.setVisibility(View.VISIBLE);
            activity.txtCancelorder.setOnClickListener(new OrderCancelClick(this, bean));
            activity.txtAnotherorder.setVisibility(View.GONE);
            activity.txtDeleteorderForagain.setVisibility(View.GONE);
            activity.txtDeleteorderTopay.setVisibility(View.GONE);
            activity.txtSurerecevied.setVisibility(View.GONE);
            activity.txtShbackmoney.setVisibility(View.GONE);
            activity.txtPsbackmoney.setVisibility(View.GONE);
            activity.txtToevaluate.setVisibility(View.GONE);
            activity.txtEvaluateagin.setVisibility(View.GONE);
            activity.txtPjbackmoney.setVisibility(View.GONE);
        } else if (bean.status == 2) {
            // 待发货：用户下单支付完成，但还没发货
            activity.txtTopay.setVisibility(View.GONE);
            activity.txtCancelorder.setVisibility(View.GONE);
            activity.txtAnotherorder.setVisibility(View.GONE);
            activity.txtDeleteorderForagain.setVisibility(View.GONE);
            activity.txtDeleteorderTopay.setVisibility(View.GONE);
            activity.txtSurerecevied.setVisibility(View.GONE);
            activity.rlResettime.setVisibility(View.GONE);
            activity.txtShbackmoney.setVisibility(View.GONE);
            // The one action at this stage is the refund button, which opens BatchRefundActivity
            // with the whole bean.
            activity.txtPsbackmoney.setVisibility(View.VISIBLE);
            activity.txtPsbackmoney.setOnClickListener(new OrderShipRefundClick(this, bean));
            activity.txtToevaluate.setVisibility(View.GONE);
            activity.txtEvaluateagin.setVisibility(View.GONE);
            activity.txtPjbackmoney.setVisibility(View.GONE);

            // 显示已支付方式与支付流水号
            activity.txtPaytype.setText(bean.pay_type_name);
            // Statuses 2 to 6 all write the pay type name and pay number into their rows.
            activity.txtTsnumber.setText(bean.pay_no);
        } else if (bean.status == 3) {
            // 待收货：商家已发货
            activity.rlResettime.setVisibility(View.GONE);
            activity.txtPaytype.setText(bean.pay_type_name);
            activity.txtTsnumber.setText(bean.pay_no);
            activity.txtTopay.setVisibility(View.GONE);
            activity.txtCancelorder.setVisibility(View.GONE);
            activity.txtAnotherorder.setVisibility(View.GONE);
            activity.txtDeleteorderForagain.setVisibility(View.GONE);
            activity.txtDeleteorderTopay.setVisibility(View.GONE);
            // A shipped order offers refund and confirm receipt; confirm receipt opens the order
            // dialog with type 3.
            activity.txtShbackmoney.setVisibility(View.VISIBLE);
            activity.txtShbackmoney.setOnClickListener(new OrderReceiveRefundClick(this, bean));
            activity.txtPsbackmoney.setVisibility(View.GONE);
            activity.txtToevaluate.setVisibility(View.GONE);
            activity.txtEvaluateagin.setVisibility(View.GONE);
            activity.txtPjbackmoney.setVisibility(View.GONE);
            activity.txtSurerecevied.setVisibility(View.VISIBLE);
            activity.txtSurerecevied.setOnClickListener(new OrderConfirmReceiptClick(this, bean));
        } else if (bean.status == 4) {
            // 待评价:用户收货成功，但还没评价
            activity.txtTopay.setVisibility(View.GONE);
            activity.txtCancelorder.setVisibility(View.GONE);
            activity.txtAnotherorder.setVisibility(View.GONE);
            activity.txtDeleteorderForagain.setVisibility(View.GONE);
            activity.txtDeleteorderTopay.setVisibility(View.GONE);
            activity.txtSurerecevied.setVisibility(View.GONE);
            activity.rlResettime.setVisibility(View.GONE);
            activity.txtPaytype.setText(bean.pay_type_name);
            activity.txtTsnumber.setText(bean.pay_no);
            activity.txtShbackmoney.setVisibility(View.GONE);
            activity.txtPsbackmoney.setVisibility(View.GONE);
            // Three actions show: evaluate opens EvaluateActivity, evaluate-again opens the order
            // dialog with type 4, and this stage's refund button opens BatchRefundActivity.
            activity.txtToevaluate.setVisibility(View.VISIBLE);
            activity.txtToevaluate.setOnClickListener(new OrderEvaluateClick(this, bean));
            activity.txtEvaluateagin.setVisibility(View.VISIBLE);
            activity.txtEvaluateagin.setOnClickListener(new OrderEvaluateAgainClick(this, bean));
            activity.txtPjbackmoney.setVisibility(View.VISIBLE);
            activity.txtPjbackmoney.setOnClickListener(new OrderReviewRefundClick(this, bean));
        } else if (bean.status == 5) {
            // 已完成
            activity.rlResettime.setVisibility(View.GONE);
            activity.txtPaytype.setText(bean.pay_type_name);
            activity.txtTsnumber.setText(bean.pay_no);
            activity.txtTopay.setVisibility(View.GONE);
            activity.txtCancelorder.setVisibility(View.GONE);
            activity.txtDeleteorderTopay.setVisibility(View.GONE);
            activity.txtSurerecevied.setVisibility(View.GONE);
            // A completed order offers another order (dialog type 4) and delete (dialog type 2),
            // each with its own handler class.
            activity.txtAnotherorder.setVisibility(View.VISIBLE);
            activity.txtAnotherorder.setOnClickListener(new OrderAnotherOrderClick(this, bean));
            activity.txtDeleteorderForagain.setVisibility(View.VISIBLE);
            activity.txtDeleteorderForagain.setOnClickListener(new OrderDeleteOrderClick(this, bean));
            activity.txtShbackmoney.setVisibility(View.GONE);
            activity.txtPsbackmoney.setVisibility(View.GONE);
            activity.txtToevaluate.setVisibility(View.GONE);
            activity.txtEvaluateagin.setVisibility(View.GONE);
            activity.txtPjbackmoney.setVisibility(View.GONE);
        } else if (bean.status == 6) {
            // 用户取消
            activity.rlResettime.setVisibility(View.GONE);
            // A cancelled order hides both the transaction and pay type rows, though their text is
            // still set below.
            activity.rlTsnumber.setVisibility(View.GONE);
            activity.txtPaytype.setText(bean.pay_type_name);
            activity.txtTsnumber.setText(bean.pay_no);
            activity.txtTopay.setVisibility(View.GONE);
            activity.txtCancelorder.setVisibility(View.GONE);
            activity.txtDeleteorderTopay.setVisibility(View.GONE);
            activity.txtSurerecevied.setVisibility(View.GONE);
            activity.txtAnotherorder.setVisibility(View.VISIBLE);
            activity.rlPaytype.setVisibility(View.GONE);
            // The Alt handler classes open the same dialogs as in status 5: type 4 here and type 2
            // for delete.
            activity.txtAnotherorder.setOnClickListener(new OrderAnotherOrderAltClick(this, bean));
            activity.txtDeleteorderForagain.setVisibility(View.VISIBLE);
            activity.txtDeleteorderForagain.setOnClickListener(new OrderDeleteAltClick(this, bean));
            activity.txtShbackmoney.setVisibility(View.GONE);
            activity.txtPsbackmoney.setVisibility(View.GONE);
            activity.txtToevaluate.setVisibility(View.GONE);
            activity.txtEvaluateagin.setVisibility(View.GONE);
            activity.txtPjbackmoney.setVisibility(View.GONE);
        }

        //退款状态大于1时隐藏退款按钮和底部栏
        if (bean.refund_status > 1) {
            // Runs after the status branch and overrides it: e.g. status 3 with refund_status 2
            // loses its refund button and rlBottom as well. A refund_status of 0 or 1 keeps the
            // branch's choice. A status outside 1 to 6 sets no button at all, so only this check
            // can change them.
            activity.txtPsbackmoney.setVisibility(View.GONE);
            activity.txtShbackmoney.setVisibility(View.GONE);
            activity.txtPjbackmoney.setVisibility(View.GONE);
            activity.rlBottom.setVisibility(View.GONE);
        }
    }
}
