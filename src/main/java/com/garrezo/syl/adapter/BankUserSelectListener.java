/*
 * Turns a tap on a bank row into this screen's result: the tapped bank goes under key "info" in an
 * Intent naming CashWithBusinessActivity, returned with result code 102 before the host finishes.
 */
package com.garrezo.syl.adapter;

import android.app.Activity;
import android.content.Intent;

import com.garrezo.syl.activity.CashWithBusinessActivity;
import com.garrezo.syl.bean.BankListBean;
import com.garrezo.syl.widget.DragListItem2;

final class BankUserSelectListener implements DragListItem2.OnContentClickListener {
    final BankUserListAdapter adapter;
    final BankListBean.Bank bank;

    BankUserSelectListener(BankUserListAdapter adapterVar, BankListBean.Bank bank) {
        this.adapter = adapterVar;
        this.bank = bank;
    }

    @Override
    public final void onContentClick() {
        Intent intent = new Intent(adapter.mContext, CashWithBusinessActivity.class);
        intent.putExtra("info", this.bank);
        // The adapter's context must be an Activity for setResult and finish to be reachable;
        // anything else throws ClassCastException.
        Activity activity = (Activity) adapter.mContext;
        activity.setResult(102, intent);
        activity.finish();
    }
}
