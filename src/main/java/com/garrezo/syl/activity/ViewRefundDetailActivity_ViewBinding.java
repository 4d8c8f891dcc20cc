/*
 * Binds ViewRefundDetailActivity's views and puts click listeners on tv_change, the refuse and
 * accept buttons and the back image, each listener built with this binding and the activity.
 * unbind nulls the eleven bound fields and clears the four listeners.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ViewRefundDetailActivity_ViewBinding implements Unbinder {
  private ViewRefundDetailActivity target;

  /**
   * The four View fields hold the clickable views only so unbind can detach their listeners.
   */
  private View viewTvChange;

  private View viewTxtRefuserefund;

  private View viewTxtSurerefund;

  private View viewImgBack;

  @UiThread
  public ViewRefundDetailActivity_ViewBinding(final ViewRefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // tv_change is both a field and a click target, so it is found once and castView checks that
    // it is a TextView before storing it; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    viewTvChange = view;
    view.setOnClickListener(new RefundDetailClickListener5(this, target));
    // Lookups run in this order; a missing or wrongly typed view throws at its own line, before
    // any later listener is attached.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvRefundreson = Utils.findRequiredViewAsType(source, R.id.tv_refundreson, "field 'tvRefundreson'", TextView.class);
    target.tvRefundmoney = Utils.findRequiredViewAsType(source, R.id.tv_refundmoney, "field 'tvRefundmoney'", TextView.class);
    target.tvBigstmoney = Utils.findRequiredViewAsType(source, R.id.tv_bigstmoney, "field 'tvBigstmoney'", TextView.class);
    target.recyUpload = Utils.findRequiredViewAsType(source, R.id.recy_upload, "field 'recyUpload'", RecyclerView.class);
    target.textReason = Utils.findRequiredViewAsType(source, R.id.text_reason, "field 'textReason'", TextView.class);
    // viewBottom is bound as a plain View, so any view type under that id is accepted.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.llForpop = Utils.findRequiredViewAsType(source, R.id.ll_forpop, "field 'llForpop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_refuserefund, "field 'txtRefuserefund' and method 'onViewClicked'");
    target.txtRefuserefund = Utils.castView(view, R.id.txt_refuserefund, "field 'txtRefuserefund'", TextView.class);
    viewTxtRefuserefund = view;
    view.setOnClickListener(new RefundDetailClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.txt_surerefund, "field 'txtSurerefund' and method 'onViewClicked'");
    target.txtSurerefund = Utils.castView(view, R.id.txt_surerefund, "field 'txtSurerefund'", TextView.class);
    viewTxtSurerefund = view;
    view.setOnClickListener(new RefundDetailClickListenerC(this, target));
    // img_back has no activity field; only viewImgBack keeps it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new RefundDetailClickListenerD(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRefundDetailActivity target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChange = null;
    target.recyclerview = null;
    target.tvRefundreson = null;
    target.tvRefundmoney = null;
    target.tvBigstmoney = null;
    target.recyUpload = null;
    target.textReason = null;
    target.viewBottom = null;
    target.llForpop = null;
    target.txtRefuserefund = null;
    target.txtSurerefund = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that were given the activity.
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewTxtRefuserefund.setOnClickListener(null);
    viewTxtRefuserefund = null;
    viewTxtSurerefund.setOnClickListener(null);
    viewTxtSurerefund = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
