/*
 * Turns a tap on a bank row into this screen's result: the tapped bank is put in an Intent naming
 * CashWithdrawalActivity under key "info", returned with result code 102, and the host activity
 * finishes.
 */
package com.garrezo.syl.adapter;

import android.app.Activity;
import android.content.Intent;

import com.garrezo.syl.activity.CashWithdrawalActivity;
import com.garrezo.syl.bean.BankListBean;
import com.garrezo.syl.widget.DragListItem2;

final class BankSelectListener implements DragListItem2.OnContentClickListener {
    final BankListAdapter adapter;
    final BankListBean.Bank bank;

    BankSelectListener(BankListAdapter adapterVar, BankListBean.Bank bank) {
        this.adapter = adapterVar;
        this.bank = bank;
    }

    @Override
    public final void onContentClick() {
        Intent intent = new Intent(adapter.mContext, CashWithdrawalActivity.class);
        intent.putExtra("info", this.bank);
        // The adapter's context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) adapter.mContext;
        activity.setResult(102, intent);
        activity.finish();
    }
}
