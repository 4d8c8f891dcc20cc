/*
 * Pay-button consumer: it turns the checked payment checkbox into a numeric pay type and starts
 * payment, or shows a toast explaining why it can't.
 */
package com.garrezo.syl.activity;

import com.garrezo.syl.utils.ToastUtils;

final class CashierPayButtonAction implements io.reactivex.functions.Consumer<Object>
{
    final CashierActivity activity;

    CashierPayButtonAction(CashierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object v) {
        // Checkboxes are tested in this order: wallet 3, Alipay 2, WeChat 1, checkboxSyl 4. The
        // first checked one wins, and -1 means none is checked.
        int payType = -1;
        if (activity.checkboxWallet.isChecked()) {
            payType = 3;
        } else if (activity.checkboxAlipay.isChecked()) {
            payType = 2;
        } else if (activity.checkboxWechatpay.isChecked()) {
            payType = 1;
        } else if (activity.checkboxSyl.isChecked()) {
            payType = 4;
        }
        // An empty payNo is rejected before the pay type is looked at, so the empty-order message
        // wins over the no-method message.
        if (!"".equals(activity.payNo)) {
            if (payType == -1) {
                ToastUtils.show(activity, "请先选择支付方式");
            } else {
                activity.toPay(payType);
            }
        } else {
            ToastUtils.show(activity, "支付订单不能为空");
        }
    }
}
