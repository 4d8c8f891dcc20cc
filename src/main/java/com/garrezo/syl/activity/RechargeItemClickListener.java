/*
 * Handles a tap on an amount in the recharge list: it marks that position as selected, redraws the
 * list, scrolls to it, stores the amount and shows it in txtRecharge after the text "需要支付".
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class RechargeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RechargeActivity activity;

    RechargeItemClickListener(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.activity.moneyAdapter.setSelectedPosition(i);
        // Every row is redrawn so the previously selected row is refreshed too.
        this.activity.moneyAdapter.notifyDataSetChanged();
        this.activity.itemPicker.smoothScrollToPosition(i);
        // The cast assumes the adapter holds String amounts.
        this.activity.selectedMoney = (String) this.activity.moneyAdapter.getData().get(i);
        this.activity.txtRecharge.setText("需要支付" + this.activity.selectedMoney);
    }
}
