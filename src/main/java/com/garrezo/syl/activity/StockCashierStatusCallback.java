/*
 * Handles the payment-status reply on the cashier screen. It stores status on the activity as
 * payStatus, and that value decides whether the SYL checkbox or the image is shown.
 */
package com.garrezo.syl.activity;

import android.view.View;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

final class StockCashierStatusCallback implements ValueCallback {
    final StockCashierActivity target;

    StockCashierStatusCallback(StockCashierActivity stockCashierActivity) {
        this.target = stockCashierActivity;
    }

    @Override
    public final void accept(Object s) {
        String result = JsonUtils.getResult(s.toString());
        this.target.payStatus = JsonUtils.getInt2(result, "status");
        // Status 2 enables the SYL payment option
        if (this.target.payStatus.intValue() == 2) {
            this.target.imgTosylpayment.setVisibility(View.GONE);
            this.target.checkboxSyl.setVisibility(View.VISIBLE);
            // The balance is requested only on the status 2 path, so the balance text is filled
            // only when the checkbox is visible.
            this.target.loadSupplyChainAmount();
            return;
        }
        // Any status other than 2 also makes the pay button unclickable. The status 2 branch never
        // sets it back to clickable, so it keeps whatever state the layout or earlier code gave
        // it.
        this.target.txtSurepay.setClickable(false);
        this.target.imgTosylpayment.setVisibility(View.VISIBLE);
        this.target.checkboxSyl.setVisibility(View.GONE);
    }
}
