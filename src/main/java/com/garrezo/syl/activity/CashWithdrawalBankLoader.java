/*
 * Network callback for the withdrawal screen: it parses the bank-list JSON with Gson and shows the
 * first card's logo and account number, or hides the logo and shows a hint to bind a card.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garrezo.syl.bean.BankListBean;
import com.garrezo.syl.net.Callbacks;

final class CashWithdrawalBankLoader implements Callbacks.ValueCallback
{
    final CashWithdrawalActivity activity;

    CashWithdrawalBankLoader(CashWithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Gson gson = new Gson();
        final BankListBean bankData = gson.fromJson(result.toString(), BankListBean.class);
        // A null list and an empty list both fall to the else branch. Only element 0 is used, and
        // it is kept in activity.selectedBank, which is activity state.
        if (bankData.result != null && bankData.result.size() > 0) {
            activity.selectedBank = bankData.result.get(0);
            activity.imgBank.setVisibility(View.VISIBLE);
            Glide.with(activity).load(activity.selectedBank.logo).into(activity.imgBank);
            activity.txtBank.setText(activity.selectedBank.account_no);
        } else {
            activity.imgBank.setVisibility(View.GONE);
            activity.txtBank.setText("");
            activity.txtBank.setHint("未绑定银行卡，去绑定");
        }
    }
}
