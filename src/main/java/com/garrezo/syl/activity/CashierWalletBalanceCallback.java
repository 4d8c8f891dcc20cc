/*
 * Compares the wallet balance from the response with the amount due, walletPrice. It shows the
 * balance, or marks it insufficient and disables wallet payment.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class CashierWalletBalanceCallback implements Callbacks.ValueCallback
{
    final CashierActivity activity;
    final String walletPrice;

    CashierWalletBalanceCallback(CashierActivity activity, String walletPrice) {
        this.activity = activity;
        this.walletPrice = walletPrice;
    }

    @Override
    public final void accept(Object it) {
        String result = JsonUtils.getResult(it.toString());
        String fund_money = JsonUtils.getString2(result, "fund_money");
        double balance = Double.parseDouble(fund_money);
        // A balance of zero or less counts as insufficient without parsing walletPrice.
        if (balance > 0) {
            double payPrice = Double.parseDouble(walletPrice);
            // Example: with fund_money "50.00" and walletPrice "80", 80 > 50, so the row becomes
            // unclickable and the checkbox is disabled. With walletPrice "30", the text shows
            // 余额50.00(元).
            if (payPrice > balance) {
                activity.rlWalletpay.setClickable(false);
                activity.checkboxWallet.setEnabled(false);
                activity.txtWalletreset.setText("余额不足");
            } else {
                activity.txtWalletreset.setText("余额" + fund_money + "(元)");
            }
        } else {
            activity.txtWalletreset.setText("余额不足");
            activity.rlWalletpay.setClickable(false);
            activity.checkboxWallet.setEnabled(false);
        }
    }
}
