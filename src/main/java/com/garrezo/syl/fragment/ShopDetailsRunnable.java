/*
 * Fills the shop views from the supplier details held by the host activity. The host must be a
 * SupplierDetailActivity, or the cast fails. While those details are null, nothing is filled.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.activity.SupplierDetailActivity;

/**
 * 描述：供应商详情数据存在时填充店铺信息
 */
final class ShopDetailsRunnable implements Runnable {
    //持有对象
    final ShopFragment fragment;

    //构造方法
    ShopDetailsRunnable(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        //对控件进行填充
        if (((SupplierDetailActivity) fragment.getActivity()).supplierDetails != null) {
            ShopFragment.fillDetails(fragment, ((SupplierDetailActivity) fragment.getActivity()).supplierDetails);
        }
    }
}
