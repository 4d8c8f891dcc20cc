/*
 * Connects DistributionFeeActivity's three edit fields to views in its layout. It also routes
 * clicks on the back image and the confirm text into the activity through two listener classes.
 * The constructor looks up each view by id and throws if one is missing or has the wrong type.
 * unbind reverses all of this and may run only once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class DistributionFeeActivity_ViewBinding implements Unbinder {
  private DistributionFeeActivity target;

  /**
   * Kept only so unbind can detach the listener it installed.
   */
  private View imgBackView;

  private View txtSureView;

  @UiThread
  public DistributionFeeActivity_ViewBinding(final DistributionFeeActivity target, View source) {
    this.target = target;

    View view;
    target.edtDistributionfee = Utils.findRequiredViewAsType(source, R.id.edt_distributionfee, "field 'edtDistributionfee'", EditText.class);
    target.edtDeliverycost = Utils.findRequiredViewAsType(source, R.id.edt_deliverycost, "field 'edtDeliverycost'", EditText.class);
    target.edtFullenough = Utils.findRequiredViewAsType(source, R.id.edt_fullenough, "field 'edtFullenough'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DistributionFeeClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.txt_sure, "method 'onViewClicked'");
    txtSureView = view;
    view.setOnClickListener(new DistributionFeeClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionFeeActivity target = this.target;
    // A second unbind throws here because the first one nulled target, so double unbinding fails
    // loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDistributionfee = null;
    target.edtDeliverycost = null;
    target.edtFullenough = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // listeners that point back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtSureView.setOnClickListener(null);
    txtSureView = null;
  }
}
