/*
 * Opens the supplier address screen for the details object captured at construction. It passes the
 * coordinates, the nickname and one combined address string.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.garrezo.syl.activity.SupplierAddressActivity;
import com.garrezo.syl.bean.SupplierDetails;

/**
 * 描述：地址点击事件
 */
final class ShopAddressClick implements View.OnClickListener {
    //持有对象
    final ShopFragment fragment;
    final SupplierDetails details;

    //构造方法
    ShopAddressClick(ShopFragment fragment, SupplierDetails details) {
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), SupplierAddressActivity.class);
        intent.putExtra("lat", details.lat);
        intent.putExtra("lng", details.lng);
        intent.putExtra("nickname", details.nickname);
        // The four parts are joined with no separator, so "A", "B", "C" and "12" give "ABC12". A
        // null part appears as the text "null".
        intent.putExtra("adress", details.province + details.city + details.area + details.address);
        fragment.startActivity(intent);
    }
}
