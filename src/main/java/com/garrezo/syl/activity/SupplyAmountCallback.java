/*
 * Fills the supply service screen's amount fields from a reply. The result JSON is parsed with
 * Gson into SupplyChainAmount, then remaining_amount goes to the surplus text and stay_amount to
 * the residual repay text.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.SupplyChainAmount;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class SupplyAmountCallback implements Callbacks.ValueCallback {
    final SupplyServiceActivity activity;

    SupplyAmountCallback(SupplyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        Gson gson = new Gson();
        String json = JsonUtils.getResult(o.toString());
        SupplyChainAmount result = gson.fromJson(json, SupplyChainAmount.class);
        activity.txtSurplusamount.setText(result.remaining_amount);
        // String concatenation turns stay_amount into text, so setText receives a String whatever
        // the field's type.
        activity.txtResidualrepay.setText(result.stay_amount + "");
    }
}
