/*
 * Finds the pager and the ll_click layout in the given root view and stores them in the
 * BootPageActivity's fields; no click listeners are bound here. unbind nulls both fields and
 * throws if the binding was already cleared.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class BootPageActivity_ViewBinding implements Unbinder {
  private BootPageActivity target;

  @UiThread
  public BootPageActivity_ViewBinding(BootPageActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BootPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail.
    this.target = null;

    target.viewpager = null;
    target.llClick = null;
  }
}
