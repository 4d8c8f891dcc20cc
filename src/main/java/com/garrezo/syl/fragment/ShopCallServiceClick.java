/*
 * Click listener that passes the service_tel of the supplier details to
 * DialogUtils.showCallPhoneDialog, together with the fragment's host activity. The details are the
 * ones captured at construction and are not read again on click.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import com.garrezo.syl.bean.SupplierDetails;
import com.garrezo.syl.utils.DialogUtils;

/**
 * 描述：服务电话点击事件
 */
final class ShopCallServiceClick implements View.OnClickListener {
    //持有对象
    final ShopFragment fragment;
    final SupplierDetails details;

    //构造方法
    ShopCallServiceClick(ShopFragment fragment, SupplierDetails details) {
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        DialogUtils.showCallPhoneDialog(fragment.getActivity(), details.service_tel);
    }
}
