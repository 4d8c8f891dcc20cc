/*
 * Butter Knife view binding for PurchaseOrderFragment. The constructor assigns the tab strip and
 * the pager from the inflated layout. unbind clears both.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

/**
 * Binds the tab strip and the pager. Both are required, so a missing id throws while binding.
 */
public class PurchaseOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private PurchaseOrderFragment target;

  @UiThread
  public PurchaseOrderFragment_ViewBinding(PurchaseOrderFragment target, View source) {
    this.target = target;

    // PurchaseOrderFragment adds its tabs to this TabLayout only after binding has filled the
    // field.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The page fragments and titles created in onCreate are not touched, only the two view
    // references.
    target.tabTitle = null;
    target.vpPager = null;
  }
}
