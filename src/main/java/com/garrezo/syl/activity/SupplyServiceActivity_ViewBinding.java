/*
 * Binds SupplyServiceActivity's tab strip, pager, two text views and status bar view from a root
 * view, and puts click listeners on the back image and the apply-for-help text. unbind reverses
 * both steps. The constructor must run after the layout is set, because each lookup throws when
 * its id is absent. unbind may run only once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class SupplyServiceActivity_ViewBinding implements Unbinder {
  private SupplyServiceActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity has no field for this view.
   */
  private View viewImgBack;

  private View viewTxtApplyforhelp;

  @UiThread
  public SupplyServiceActivity_ViewBinding(final SupplyServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.txtSurplusamount = Utils.findRequiredViewAsType(source, R.id.txt_surplusamount, "field 'txtSurplusamount'", TextView.class);
    target.txtResidualrepay = Utils.findRequiredViewAsType(source, R.id.txt_residualrepay, "field 'txtResidualrepay'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new SupplyServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_applyforhelp, "method 'onViewClicked'");
    viewTxtApplyforhelp = view;
    view.setOnClickListener(new SupplyServiceDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyServiceActivity target = this.target;
    // A second unbind finds target null and throws here, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.vpPager = null;
    target.txtSurplusamount = null;
    target.txtResidualrepay = null;
    target.statusBarView = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold
    // listeners that were given the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTxtApplyforhelp.setOnClickListener(null);
    viewTxtApplyforhelp = null;
  }
}
