package com.garrezo.syl.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.AffirmOrderBean;
import com.garrezo.syl.utils.DialogUtils;

/**
 * Item-click counterpart of SupplierClickListener. It passes the adapter's footerLayout, the
 * clicked view, the context and the supplier captured at construction to
 * DialogUtils.showSupplierOrderPopup, and ignores the click position.
 */
final class SupplierItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ConfirmSupplierAdapter adapter;
    final AffirmOrderBean.Supplier supplier;

    SupplierItemClickListener(ConfirmSupplierAdapter adapterVar, AffirmOrderBean.Supplier supplier) {
        this.adapter = adapterVar;
        this.supplier = supplier;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DialogUtils.showSupplierOrderPopup(adapter.footerLayout, view, adapter.mContext, supplier);
    }
}
