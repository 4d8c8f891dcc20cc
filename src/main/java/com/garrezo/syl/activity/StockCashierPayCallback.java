/*
 * Handles the payment reply on the cashier screen. It shows the server's message, sends the
 * purchase-price broadcast, and switches the open PurchaseManageActivity to its "mine" tab with
 * the order list reloaded. It then closes the cashier with result code 102.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.BroadcastSender;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

final class StockCashierPayCallback implements ValueCallback {
    final StockCashierActivity target;

    StockCashierPayCallback(StockCashierActivity stockCashierActivity) {
        this.target = stockCashierActivity;
    }

    @Override
    public final void accept(Object t) {
        String msg = JsonUtils.getMsg(t.toString());
        ToastUtils.show(this.target, msg);
        BroadcastSender.notifyPurchasePrice(this.target);
        // The purchase manager is looked up through BaseActivity.findActivity and cast; the lines
        // below need it to be a PurchaseManageActivity instance.
        PurchaseManageActivity purchaseManageActivity = (PurchaseManageActivity) BaseActivity.findActivity(PurchaseManageActivity.class);
        // Checking the radio button and calling showFragment(1) together keep the selected tab and
        // the shown fragment in step before the list reloads.
        purchaseManageActivity.rbMine.setChecked(true);
        purchaseManageActivity.showFragment(1);
        purchaseManageActivity.orderFragment.orderList.reload();
        // An order detail that opened this screen closes (it answers 104 to its own caller).
        this.target.setResult(102, new Intent());
        this.target.finish();
    }
}
