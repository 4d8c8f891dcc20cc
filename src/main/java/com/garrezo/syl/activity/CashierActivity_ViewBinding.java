/*
 * Wires CashierActivity's fields and click targets to its inflated layout. The constructor looks
 * up each bound view in source by id, checks its type, and stores it on the activity. Five
 * clickable views get listeners (CashierClickOne to CashierClickFive) and are also kept here.
 * unbind nulls every activity field, detaches those listeners, and can run only once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class CashierActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound state: unbind sets it to null, and a second unbind sees null and
     * throws.
     */
    private com.garrezo.syl.activity.CashierActivity target;

    /**
     * Kept only so unbind can remove the click listeners it set on these views.
     */
    private View viewSylpayment;
    private View viewWalletpay;
    private View viewAlipaypayment;
    private View viewWechatpayment;
    private View viewBack;

    @UiThread
    public CashierActivity_ViewBinding(final CashierActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from source or the view has another type; the quoted text
        // names the field in that error.
        target.checkboxWallet = Utils.findRequiredViewAsType(source, R.id.checkbox_wallet, "field 'checkboxWallet'", CheckBox.class);
        target.checkboxAlipay = Utils.findRequiredViewAsType(source, R.id.checkbox_alipay, "field 'checkboxAlipay'", CheckBox.class);
        target.checkboxWechatpay = Utils.findRequiredViewAsType(source, R.id.checkbox_wechatpay, "field 'checkboxWechatpay'", CheckBox.class);
        target.txtAllprice = Utils.findRequiredViewAsType(source, R.id.txt_allprice, "field 'txtAllprice'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        // This row is both a field and a click target, so it is found once as a plain View and
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.rl_sylpayment, "field 'rlSylpayment' and method 'onViewClicked'");
        target.rlSylpayment = Utils.castView(view, R.id.rl_sylpayment, "field 'rlSylpayment'", RelativeLayout.class);
        viewSylpayment = view;
        view.setOnClickListener(new CashierClickOne(this, target));
        target.imgTosylpayment = Utils.findRequiredViewAsType(source, R.id.img_tosylpayment, "field 'imgTosylpayment'", AppCompatImageView.class);
        target.checkboxSyl = Utils.findRequiredViewAsType(source, R.id.checkbox_syl, "field 'checkboxSyl'", CheckBox.class);
        target.txtWalletreset = Utils.findRequiredViewAsType(source, R.id.txt_walletreset, "field 'txtWalletreset'", TextView.class);
        target.txtSylpayreset = Utils.findRequiredViewAsType(source, R.id.txt_sylpayreset, "field 'txtSylpayreset'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_walletpay, "field 'rlWalletpay' and method 'onViewClicked'");
        target.rlWalletpay = Utils.castView(view, R.id.rl_walletpay, "field 'rlWalletpay'", RelativeLayout.class);
        viewWalletpay = view;
        view.setOnClickListener(new CashierClickTwo(this, target));
        target.txtPay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txtPay'", TextView.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        // The Alipay, WeChat and back views have click listeners but no field on the activity.
        view = Utils.findRequiredView(source, R.id.rl_alipaypayment, "method 'onViewClicked'");
        viewAlipaypayment = view;
        view.setOnClickListener(new CashierClickThree(this, target));
        view = Utils.findRequiredView(source, R.id.rl_wechatpayment, "method 'onViewClicked'");
        viewWechatpayment = view;
        view.setOnClickListener(new CashierClickFour(this, target));
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new CashierClickFive(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CashierActivity target = this.target;
        // Guards against a second unbind after the bindings are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkboxWallet = null;
        target.checkboxAlipay = null;
        target.checkboxWechatpay = null;
        target.txtAllprice = null;
        target.txtTime = null;
        target.rlSylpayment = null;
        target.imgTosylpayment = null;
        target.checkboxSyl = null;
        target.txtWalletreset = null;
        target.txtSylpayreset = null;
        target.rlWalletpay = null;
        target.txtPay = null;
        target.statusBarView = null;

        // Listeners are removed so these views stop referring to the listener objects and, through
        // them, the activity.
        viewSylpayment.setOnClickListener(null);
        viewSylpayment = null;
        viewWalletpay.setOnClickListener(null);
        viewWalletpay = null;
        viewAlipaypayment.setOnClickListener(null);
        viewAlipaypayment = null;
        viewWechatpayment.setOnClickListener(null);
        viewWechatpayment = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
