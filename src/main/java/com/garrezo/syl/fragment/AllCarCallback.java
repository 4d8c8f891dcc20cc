/*
 * Parses a cart response into ShopCart and redraws the cart screen: the bottom bar, the
 * minimum-order hint, the adapter groups, the select-all checkbox and the settlement button. It
 * also stores on the fragment whether every available item is checked, and the comma-joined
 * shop_id values of the checked items.
 */
package com.garrezo.syl.fragment;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.ShopCart;
import com.garrezo.syl.net.Callbacks;

/**
 * 购物车界面响应监听器
 */
final class AllCarCallback implements Callbacks.ValueCallback {
    /**
     * 拿到响应数据状态，更新显示状态，如结算按钮不可用状态
     */
    final AllCarFragment fragment;

    AllCarCallback(AllCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        Gson gson = new Gson();
        ShopCart shopCart = gson.fromJson(o.toString(), ShopCart.class);
        // A null or empty group list hides the bottom bar.
        if (null != shopCart.result.data && shopCart.result.data.size() != 0)
            fragment.llBottom.setVisibility(View.VISIBLE);
        else
            fragment.llBottom.setVisibility(View.GONE);
        // is_go 1 with a nonzero s_id shows the hint. Supplier "A" and price 20 give "A供应商再买20起送"
        // with only "20" in red, because the span runs from text0.length() to text1.length().
        if (shopCart.result.is_go == 1 && shopCart.result.s_id != 0) {
            fragment.rlCollectbills.setVisibility(View.VISIBLE);
            TextView textView = fragment.txtFullreductionarr;
            Context context = fragment.getActivity();
            String text0 = shopCart.result.delivery_supplier + "供应商再买";
            String text1 = text0 + shopCart.result.delivery_price;
            SpannableString ss = new SpannableString(text1);
            //价格部分显示为红色
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.redff4f30)),
                    text0.length(), text1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(TextUtils.concat(ss, "起送"));
            fragment.rlFullreductionArr.setOnClickListener(new HomeTabClickListener(this));
        } else if (shopCart.result.is_go == 0 || shopCart.result.s_id == 0) {
            fragment.rlCollectbills.setVisibility(View.GONE);
        }
        fragment.shopCartAdapter.setNewData(shopCart.result.data);
        //先假定全部选中，遇到可用但未选中的商品时改为未全选
        fragment.checked = true;
        //已选中商品的shop_id，以逗号分隔
        fragment.emptyText = "";
        // Only status 0 items with is_checked 0 clear the flag, and break ends just the inner
        // loop.
        for (int i = 0; null != shopCart.result.data && i < shopCart.result.data.size(); i++) {
            for (int j = 0; j < shopCart.result.data.get(i).child.size(); j++) {
                if (shopCart.result.data.get(i).child.get(j).status == 0 &&
                        shopCart.result.data.get(i).child.get(j).is_checked == 0) {
                    fragment.checked = false;
                    break;
                }
            }
        }
        // This local string gathers the shop_id of every status 0 item, checked or not, for the
        // toggle.
        String emptyText = "";
        for (int i = 0; null != shopCart.result.data && i < shopCart.result.data.size(); i++) {
            for (int j = 0; j < shopCart.result.data.get(i).child.size(); j++) {
                if (shopCart.result.data.get(i).child.get(j).is_checked == 1)
                    fragment.emptyText = fragment.emptyText + "," + shopCart.result.data.get(i).child.get(j).shop_id;
                if (shopCart.result.data.get(i).child.get(j).status == 0)
                    emptyText = emptyText + "," + shopCart.result.data.get(i).child.get(j).shop_id;
            }
        }
        // Both strings start with a comma, so ",5,9" becomes "5,9", and an empty string stays
        // empty.
        if (!"".equals(fragment.emptyText))
            fragment.emptyText = fragment.emptyText.substring(1, fragment.emptyText.length());
        // With no status 0 items, the checkbox keeps its earlier state and listener.
        if (!"".equals(emptyText)) {
            final String emptyText1 = emptyText.substring(1, emptyText.length());
            fragment.checkbox.setChecked(fragment.checked);
            fragment.checkbox.setOnClickListener(new ToggleClickListener(this, emptyText1));
        }
        // is_go 1 greys out and disables settlement, is_go 0 enables it, and other values change
        // nothing.
        if (shopCart.result.is_go == 1) {
            fragment.txtSettlement.setBackgroundResource(R.drawable.backgray_topay);
            fragment.txtSettlement.setClickable(false);
        } else if (shopCart.result.is_go == 0) {
            fragment.txtSettlement.setBackgroundResource(R.drawable.btn_login);
            fragment.txtSettlement.setClickable(true);
        }
    }
}
