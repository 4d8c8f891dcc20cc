/*
 * Routes the user to one of three activities based on the numeric status in a server reply, and
 * starts that activity from the fragment the callback was built with.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;

import com.garrezo.syl.activity.ApplypaymentActivity;
import com.garrezo.syl.activity.SupplyServiceActivity;
import com.garrezo.syl.activity.ToExamineActivity;
import com.garrezo.syl.utils.JsonUtils;

final class ApplyStatusCallback implements com.garrezo.syl.net.Callbacks.ValueCallback {
    final MineFragment fragment;

    ApplyStatusCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        // Status 1 opens ToExamineActivity and 2 opens SupplyServiceActivity. Any other value,
        // such as 0 or 3, falls through to ApplypaymentActivity.
        Integer status = JsonUtils.getInt2(JsonUtils.getResult(response.toString()), "status");
        if (status.intValue() == 1) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), ToExamineActivity.class));
        } else if (status.intValue() == 2) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), SupplyServiceActivity.class));
        } else {
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), ApplypaymentActivity.class));
        }
    }
}
