/*
 * Turns the cart-footer response into text for three views on AllCarFragment: the delivery fee, a
 * styled order total and an optional reduction line. JsonUtils.getResult pulls the payload string,
 * Gson maps it to ShopCartBottomBean, and each field then drives one view. distribution_fee and
 * reduction are strings read with Double.parseDouble, so a null value or a non-numeric value
 * throws before any view is updated.
 */
package com.garrezo.syl.fragment;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.ShopCartBottomBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

/**
 * 购物车底部信息响应回调。
 * <p>
 * 处理购物车底部信息的获取结果，包括配送费、订单价格和优惠信息。
 */
final class CartBottomInfoCallback implements Callbacks.ValueCallback {

    final AllCarFragment fragment;

    CartBottomInfoCallback(AllCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        String jsonString = JsonUtils.getResult(response.toString());
        Gson gson = new Gson();
        ShopCartBottomBean info = gson.fromJson(jsonString, ShopCartBottomBean.class);
        // "0", "0.00" and "0.0" all parse to 0.0 and take the free-delivery text. Any other value
        // is shown as the raw string, so "5.00" stays "5.00".
        if (Double.parseDouble(info.distribution_fee) == 0.0) {
            fragment.txtDelivery.setText("已免配送费");
        } else {
            fragment.txtDelivery.setText("配送费（" + info.distribution_fee + "元）");
        }

        // 金额部分标红，¥ 之后的数字放大
        TextView txtTotal = fragment.txtTotal;
        Context activity = fragment.getActivity();
        // Example with order_price "12.5": total is "合计：¥12.5", colonIndex is 2 and yuanIndex is
        // 3. Red runs from index 3 to the end and covers ¥ and the amount. The 1.3x size runs from
        // index 4 and covers only the digits.
        String total = "合计：¥" + info.order_price;
        int colonIndex = total.indexOf("：");
        int yuanIndex = total.indexOf("¥");
        SpannableString totalSpan = new SpannableString(total);
        totalSpan.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.redff4f30)), colonIndex + 1,
                total.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        totalSpan.setSpan(new RelativeSizeSpan(1.3F), yuanIndex + 1, total.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        txtTotal.setText(totalSpan);

        // A zero reduction hides the view with GONE, so it takes no space in the layout. Any other
        // value makes it visible again before the text is set.
        if (Double.parseDouble(info.reduction) == 0.0) {
            fragment.txtReduce.setVisibility(View.GONE);
        } else {
            fragment.txtReduce.setVisibility(View.VISIBLE);
            TextView txtReduce = fragment.txtReduce;
            Context reduceContext = fragment.getActivity();
            String reduce = "立减：-¥" + info.reduction;
            int reduceColonIndex = reduce.indexOf("：");
            reduce.indexOf("¥");
            SpannableString reduceSpan = new SpannableString(reduce);
            // Red starts just after the colon and covers "-¥" and the amount, for example from
            // index 3 in "立减：-¥3". No size span is applied here.
            reduceSpan.setSpan(new ForegroundColorSpan(reduceContext.getResources().getColor(R.color.redff4f30)),
                    reduceColonIndex + 1, reduce.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            txtReduce.setText(reduceSpan);
        }
    }
}
