/*
 * Handles the supply-chain balance reply. Gson parses the reply's result section into
 * SupplyChainAmount, and remaining_amount is shown in txtSylpayreset wrapped as 余额…元, so 12.5
 * reads 余额12.5元.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.SupplyChainAmount;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

final class StockCashierAmountCallback implements ValueCallback {
    final StockCashierActivity target;

    StockCashierAmountCallback(StockCashierActivity stockCashierActivity) {
        this.target = stockCashierActivity;
    }

    @Override
    public final void accept(Object t) {
        SupplyChainAmount amount = new Gson().fromJson(JsonUtils.getResult(t.toString()), SupplyChainAmount.class);
        this.target.txtSylpayreset.setText("余额" + amount.remaining_amount + "元");
    }
}
