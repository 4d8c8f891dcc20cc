/*
 * Binds RechargeActivity's views and click handlers to the inflated layout, and later releases
 * them. The constructor looks up each required view, stores the ones the activity uses in its
 * fields, and attaches one listener object per clickable view, each built from this binding and
 * the activity. The clickable views are also kept here so unbind can detach their listeners.
 * unbind clears the target first and throws if it is called again.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the binding as released.
   */
  private RechargeActivity target;

  private View viewImgBack;

  private View viewRule;

  private View viewAlipayPayment;

  private View viewTxtRecharge;

  private View viewWechatPayment;

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // belongs to a view of another type.
    target.itemPicker = Utils.findRequiredViewAsType(source, R.id.item_picker, "field 'itemPicker'", DiscreteScrollView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // txt_recharge is both a field and a click source. It is found once as a plain View, then cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.txt_recharge, "field 'txtRecharge' and method 'onViewClicked'");
    target.txtRecharge = Utils.castView(view, R.id.txt_recharge, "field 'txtRecharge'", TextView.class);
    viewTxtRecharge = view;
    view.setOnClickListener(new RechargeSubmitClickListener(this,target));
    target.checkboxAlipay = Utils.findRequiredViewAsType(source, R.id.checkbox_alipay, "field 'checkboxAlipay'", CheckBox.class);
    target.checkboxWechatpay = Utils.findRequiredViewAsType(source, R.id.checkbox_wechatpay, "field 'checkboxWechatpay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new RechargeBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_alipaypayment, "method 'onViewClicked'");
    viewAlipayPayment = view;
    view.setOnClickListener(new RechargeSelectClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_wechatpayment, "method 'onViewClicked'");
    viewWechatPayment = view;
    view.setOnClickListener(new RechargeMoneyClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    viewRule = view;
    view.setOnClickListener(new RechargeAgreeClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field, so the activity holds no bound views after release.
    target.itemPicker = null;
    target.recyclerview = null;
    target.txtRecharge = null;
    target.checkboxAlipay = null;
    target.checkboxWechatpay = null;

    // Each listener is removed before its view reference is dropped, so the views no longer reach
    // the activity through it.
    viewTxtRecharge.setOnClickListener(null);
    viewTxtRecharge = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewAlipayPayment.setOnClickListener(null);
    viewAlipayPayment = null;
    viewWechatPayment.setOnClickListener(null);
    viewWechatPayment = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
  }
}
