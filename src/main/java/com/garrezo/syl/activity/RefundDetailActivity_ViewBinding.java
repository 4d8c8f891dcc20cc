/*
 * Connects RefundDetailActivity's fields and click handlers to its layout, and undoes that on
 * unbind. The constructor finds each required view, assigns the six view fields, and gives each of
 * the four clickable views its own listener object built from this binding and the activity. Those
 * views are also kept, so unbind can remove their listeners. unbind clears the activity reference
 * first and throws on a second call.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private RefundDetailActivity target;

  private View viewRefundReason;

  private View viewImgBack;

  private View viewChange;

  private View viewCommit;

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvRefundmoney = Utils.findRequiredViewAsType(source, R.id.tv_refundmoney, "field 'tvRefundmoney'", TextView.class);
    target.tvBigstmoney = Utils.findRequiredViewAsType(source, R.id.tv_bigstmoney, "field 'tvBigstmoney'", TextView.class);
    target.edtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'edtReason'", EditText.class);
    // tv_refundreson is both a field and a click target, so one lookup serves the cast field, the
    // listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.tv_refundreson, "field 'tvRefundreson' and method 'onViewClicked'");
    target.tvRefundreson = Utils.castView(view, R.id.tv_refundreson, "field 'tvRefundreson'", TextView.class);
    viewRefundReason = view;
    view.setOnClickListener(new RefundDetailClickListener(this,target));
    target.recyUpload = Utils.findRequiredViewAsType(source, R.id.recy_upload, "field 'recyUpload'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new RefundDetailClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    viewChange = view;
    view.setOnClickListener(new RefundDetailClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new RefundDetailClickListener4(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    // Stops the bindings from being released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every bound view from the activity.
    target.recyclerview = null;
    target.tvRefundmoney = null;
    target.tvBigstmoney = null;
    target.edtReason = null;
    target.tvRefundreson = null;
    target.recyUpload = null;

    // Listeners are detached before the saved views are dropped, so the views stop referring to
    // the activity through them.
    viewRefundReason.setOnClickListener(null);
    viewRefundReason = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewChange.setOnClickListener(null);
    viewChange = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
