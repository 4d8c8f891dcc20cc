/*
 * Task that builds CommodityFragment's menu from the host SupplierDetailActivity's supplier
 * details. It does nothing while those details are null, and the host must be that activity or the
 * cast fails.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.activity.SupplierDetailActivity;

final class CommodityLoadRunnable implements Runnable {

    final CommodityFragment fragment;

    CommodityLoadRunnable(final CommodityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (((SupplierDetailActivity)fragment.getActivity()).supplierDetails != null) {
            CommodityFragment.initMenu(fragment, ((SupplierDetailActivity)fragment.getActivity()).supplierDetails);
        }
    }

}
