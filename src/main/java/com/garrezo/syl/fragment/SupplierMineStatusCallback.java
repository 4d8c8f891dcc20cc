/*
 * Opens a screen based on the supplier's review status in the status response. Status 1 opens the
 * pending review screen, 2 opens the supply service screen, and any other value opens the
 * application screen.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;

import com.garrezo.syl.activity.ApplypaymentActivity;
import com.garrezo.syl.activity.SupplyServiceActivity;
import com.garrezo.syl.activity.ToExamineActivity;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class SupplierMineStatusCallback implements Callbacks.ValueCallback {

    final SupplierMineFragment fragment;

    SupplierMineStatusCallback(SupplierMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object s) {
        String code = JsonUtils.getResult(s.toString());
        Integer integer = JsonUtils.getInt2(code, "status");
        // The Integer is unboxed for each comparison; for example, status 0 or 3 falls through to
        // the final branch.
        if (integer == 1) {//待审核
            fragment.startActivity(new Intent(fragment.getActivity(), ToExamineActivity.class));
        } else if (integer == 2) {
            fragment.startActivity(new Intent(fragment.getActivity(), SupplyServiceActivity.class));
        } else {//未提交
            fragment.startActivity(new Intent(fragment.getActivity(), ApplypaymentActivity.class));
        }
    }
}
