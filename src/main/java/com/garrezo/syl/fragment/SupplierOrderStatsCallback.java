/*
 * Shows the supplier home order statistics. The parsed result provides the order count, turnover
 * and view count, and each is set as text on the fragment.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.OderNumPriceBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class SupplierOrderStatsCallback implements Callbacks.ValueCallback {

    final SupplierHomeFragment fragment;

    SupplierOrderStatsCallback(SupplierHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        String code = JsonUtils.getResult(o.toString());
        final Gson gson = new Gson();
        OderNumPriceBean oderNumPriceBean = gson.fromJson(code, OderNumPriceBean.class);
        // Concatenating with "" makes each value a String, so setText shows it as text whatever
        // the field's type.
        fragment.txtOrdernum.setText("" + oderNumPriceBean.num);
        fragment.txtTurnover.setText("" + oderNumPriceBean.turnover);
        fragment.txtFlow.setText("" + oderNumPriceBean.browse);

    }
}
