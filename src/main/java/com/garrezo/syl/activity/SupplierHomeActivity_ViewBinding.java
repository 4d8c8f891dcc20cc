/*
 * Assigns the home screen's content container, two radio buttons and radio group from the source
 * view to the activity's fields, and clears them again in unbind. No click listeners are set here.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class SupplierHomeActivity_ViewBinding implements Unbinder {
  private SupplierHomeActivity target;

  @UiThread
  public SupplierHomeActivity_ViewBinding(SupplierHomeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierHomeActivity target = this.target;
    // target is nulled before the fields are cleared, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMainContent = null;
    target.rbHome = null;
    target.rbMine = null;
    target.rgMain = null;
  }
}
