/*
 * Binds ViewRefundUserActivity to its layout. The constructor finds each required view by id,
 * checks its type, writes it into the activity's fields and attaches click listeners to the back
 * and change views. unbind clears all of it again and must run only once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ViewRefundUserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ViewRefundUserActivity target;

  /**
   * These are kept apart from the activity fields so unbind can still detach their listeners after
   * those fields are cleared.
   */
  private View imgBackView;
  private View tvChangeView;

  @UiThread
  public ViewRefundUserActivity_ViewBinding(final ViewRefundUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView fails with the same description if the view is not an AppCompatImageView.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    imgBackView = view;
    // The listener gets both this binding and the activity.
    view.setOnClickListener(new RefundUserClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new RefundUserClickListenerB(this,target));
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvRefundreson = Utils.findRequiredViewAsType(source, R.id.tv_refundreson, "field 'tvRefundreson'", TextView.class);
    target.tvRefundmoney = Utils.findRequiredViewAsType(source, R.id.tv_refundmoney, "field 'tvRefundmoney'", TextView.class);
    target.tvBigstmoney = Utils.findRequiredViewAsType(source, R.id.tv_bigstmoney, "field 'tvBigstmoney'", TextView.class);
    target.textReason = Utils.findRequiredViewAsType(source, R.id.text_reason, "field 'textReason'", TextView.class);
    target.recyUpload = Utils.findRequiredViewAsType(source, R.id.recy_upload, "field 'recyUpload'", RecyclerView.class);
    target.llForpop = Utils.findRequiredViewAsType(source, R.id.ll_forpop, "field 'llForpop'", LinearLayout.class);
    // viewBottom is used as a plain View, so no type check is needed.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first while the views are still reached through it.
    ViewRefundUserActivity target = this.target;
    // Calling unbind twice throws instead of clearing fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvChange = null;
    target.recyclerview = null;
    target.tvRefundreson = null;
    target.tvRefundmoney = null;
    target.tvBigstmoney = null;
    target.textReason = null;
    target.recyUpload = null;
    target.llForpop = null;
    target.viewBottom = null;

    // Detaching the listeners ends the hold each view has on a listener, and through it on the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
  }
}
