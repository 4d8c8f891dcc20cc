/*
 * When the payment application succeeds, opens the review screen and finishes this one, so back
 * navigation does not return to the filled form.
 */
package com.garrezo.syl.activity;

import android.content.Intent;

import com.garrezo.syl.net.Callbacks;

final class ApplypaymentSuccessCallback implements Callbacks.ValueCallback {
    final ApplypaymentActivity activity;

    ApplypaymentSuccessCallback(ApplypaymentActivity applypaymentActivity) {
        this.activity = applypaymentActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.startActivity(new Intent(this.activity, ToExamineActivity.class));
        this.activity.finish();
    }
}
