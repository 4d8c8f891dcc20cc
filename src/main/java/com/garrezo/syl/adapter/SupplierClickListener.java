/*
 * Shows the supplier order popup for one supplier when its view is clicked. DialogUtils gets the
 * adapter's footerLayout, the clicked view as anchor, the context and the supplier bound at
 * construction.
 */
package com.garrezo.syl.adapter;

import android.view.View;

import com.garrezo.syl.bean.AffirmOrderBean;
import com.garrezo.syl.utils.DialogUtils;

final class SupplierClickListener implements View.OnClickListener {
    final ConfirmSupplierAdapter adapter;
    final AffirmOrderBean.Supplier supplier;

    SupplierClickListener(ConfirmSupplierAdapter adapterVar, AffirmOrderBean.Supplier supplier) {
        this.adapter = adapterVar;
        this.supplier = supplier;
    }

    @Override
    public final void onClick(View view) {
        DialogUtils.showSupplierOrderPopup(adapter.footerLayout, view, adapter.mContext, supplier);
    }
}
