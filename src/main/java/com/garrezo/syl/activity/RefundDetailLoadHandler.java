/*
 * Turns the refund-detail response into the screen of ViewRefundDetailActivity. The result JSON is
 * parsed into a ViewRefundBean kept on the activity, and its fields fill the reason, goods count,
 * amount and instructions views. The goods images and img_data each get a RecyclerView, and
 * refund_status picks whether the refuse and confirm buttons show. The orderNo set here is what
 * RefundReasonSubmitListener later passes to submitRefund.
 */
package com.garrezo.syl.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.google.gson.Gson;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.RefundGoodsAdapter;
import com.garrezo.syl.adapter.SupplierGoodsAdapter;
import com.garrezo.syl.bean.ViewRefundBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

final class RefundDetailLoadHandler implements Callbacks.ValueCallback
{

    final ViewRefundDetailActivity activity;

    RefundDetailLoadHandler(ViewRefundDetailActivity viewrefunddetailactivity)
    {
        super();
        activity = viewrefunddetailactivity;
    }

    @Override
    public final void accept(Object obj)
    {
        String json = JsonUtils.getResult(obj.toString());
        Gson gson = new Gson();
        // Each response replaces refundBean on the activity, where later clicks read it.
        activity.refundBean = gson.fromJson(json, ViewRefundBean.class);
        activity.orderNo = activity.refundBean.order_no;
        activity.tvRefundreson.setText(activity.refundBean.refund_reason);
        // good_data must be non-null here and in the loop below; a list of 3 goods shows 3 between
        // the fixed prefix and suffix characters.
        activity.tvChange.setText((new StringBuilder("\u5171")).append(activity.refundBean.good_data.size()).append("\u4EF6").toString());
        // Html.fromHtml turns "&yen" into the yen sign placed before the refund amount.
        Spanned yen = Html.fromHtml("&yen");
        activity.tvRefundmoney.setText((new StringBuilder()).append(yen).append(activity.refundBean.refund_money).toString());
        activity.tvRefundmoney.setTextColor(activity.getResources().getColor(R.color.redff4f30));
        // This label keeps its currency sign in the fixed text and shows money, not refund_money
        // as the line above does.
        activity.tvBigstmoney.setText((new StringBuilder()).append("\u6700\u5927\u53EF\u9000\u00A5").append(activity.refundBean.money).toString());
        // Only an exactly empty string gets the placeholder; a null refund_instructions takes the
        // else branch.
        if ("".equals(activity.refundBean.refund_instructions))
        {
            activity.textReason.setText("\u65E0");
        } else
        {
            activity.textReason.setText(activity.refundBean.refund_instructions);
        }
        List<String> images = new ArrayList<>();
        // Collects one good_img per goods entry, in order, for the horizontal list.
        for (ViewRefundBean.RefundGoods refundgoods : activity.refundBean.good_data)
        {
            images.add(refundgoods.good_img);
        }

        activity.supplierGoodsAdapter = new SupplierGoodsAdapter(images);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        activity.recyclerview.setLayoutManager(linearLayoutManager);
        activity.recyclerview.setAdapter(activity.supplierGoodsAdapter);
        activity.refundGoodsAdapter = new RefundGoodsAdapter(activity.refundBean.img_data);
        // img_data is laid out three per row, so 7 images take three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        activity.recyUpload.setLayoutManager(gridLayoutManager);
        activity.recyUpload.setAdapter(activity.refundGoodsAdapter);
        activity.recyUpload.setNestedScrollingEnabled(false);
        // Refuse/confirm buttons are only shown while the refund is pending
        if (activity.refundBean.refund_status == 1)
        {
            activity.txtRefuserefund.setVisibility(View.VISIBLE);
            activity.txtSurerefund.setVisibility(View.VISIBLE);
            return;
        } else
        {
            activity.txtRefuserefund.setVisibility(View.GONE);
            activity.txtSurerefund.setVisibility(View.GONE);
            return;
        }
    }

}
