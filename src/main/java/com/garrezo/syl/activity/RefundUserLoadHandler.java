/*
 * Turns the refund response into the screen of ViewRefundUserActivity in the same steps as
 * RefundDetailLoadHandler, but with no refuse or confirm buttons to toggle. The result JSON
 * becomes a ViewRefundBean, kept on the activity along with its order_no. Its fields fill the
 * reason, count, amount and instructions views. Two RecyclerViews show the goods images in a row
 * and img_data in a grid.
 */
package com.garrezo.syl.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.Spanned;

import com.google.gson.Gson;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.RefundGoodsAdapter;
import com.garrezo.syl.adapter.SupplierGoodsAdapter;
import com.garrezo.syl.bean.ViewRefundBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

final class RefundUserLoadHandler implements Callbacks.ValueCallback
{

    final ViewRefundUserActivity activity;

    RefundUserLoadHandler(ViewRefundUserActivity viewrefunduseractivity)
    {
        super();
        activity = viewrefunduseractivity;
    }

    @Override
    public final void accept(Object obj)
    {
        String json = JsonUtils.getResult(obj.toString());
        Gson gson = new Gson();
        // Each response replaces refundBean and orderNo on the activity.
        activity.refundBean = gson.fromJson(json, ViewRefundBean.class);
        activity.orderNo = activity.refundBean.order_no;
        activity.tvRefundreson.setText(activity.refundBean.refund_reason);
        // good_data must not be null here or in the loop; 2 goods show 2 between the fixed prefix
        // and suffix characters.
        activity.tvChange.setText((new StringBuilder("\u5171")).append(activity.refundBean.good_data.size()).append("\u4EF6").toString());
        // Html.fromHtml turns "&yen" into the yen sign before the refund amount.
        Spanned yen = Html.fromHtml("&yen");
        activity.tvRefundmoney.setText((new StringBuilder()).append(yen).append(activity.refundBean.refund_money).toString());
        activity.tvRefundmoney.setTextColor(activity.getResources().getColor(R.color.redff4f30));
        // This label shows money, with its currency sign in the fixed text, while the line above
        // shows refund_money.
        activity.tvBigstmoney.setText((new StringBuilder()).append("\u6700\u5927\u53EF\u9000\u00A5").append(activity.refundBean.money).toString());
        // Only an exactly empty string gets the placeholder; null takes the else branch.
        if ("".equals(activity.refundBean.refund_instructions))
        {
            activity.textReason.setText("\u65E0");
        } else
        {
            activity.textReason.setText(activity.refundBean.refund_instructions);
        }
        List<String> images = new ArrayList<>();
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
        // Three images per row, so 4 images in img_data take two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        activity.recyUpload.setLayoutManager(gridLayoutManager);
        activity.recyUpload.setAdapter(activity.refundGoodsAdapter);
        activity.recyUpload.setNestedScrollingEnabled(false);
    }
}
