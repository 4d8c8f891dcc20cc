/*
 * Opens the cashier screen for a created payment number and closes the order confirmation screen
 * behind it.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.utils.ActivityTransitionUtils;

final class OpenCashierRunnable implements Runnable {
    private final PayOrderCallback owner;
    private final String payNo;

    OpenCashierRunnable(PayOrderCallback callback, String payNo) {
        this.owner = callback;
        this.payNo = payNo;
    }

    @Override
    public final void run() {
        ActivityTransitionUtils.prepare(owner.activity);
        ActivityTransitionUtils.apply(owner.activity);
        Intent intent = new Intent(owner.activity, CashierActivity.class);
        intent.putExtra("pay_no", payNo);
        owner.activity.startActivity(intent);
        // Finishing after startActivity removes the confirmation screen from the back stack, so
        // going back from the cashier does not return to it.
        owner.activity.finish();
    }
}
