/*
 * Connects RegisterChooseActivity's four radio fields and its two click targets to views in the
 * inflated layout, and undoes that in unbind. The constructor resolves each required view by id
 * and installs a listener on the back and next views. It keeps those two views so unbind can
 * detach the listeners later. unbind clears the fields and listeners; because it nulls target
 * first, it can run only once per binding.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class RegisterChooseActivity_ViewBinding implements Unbinder {
  private RegisterChooseActivity target;

  /**
   * Held only so unbind can remove the listener set in the constructor; txtNextView serves the
   * same purpose for the next view.
   */
  private View imgBackView;

  private View txtNextView;

  @UiThread
  public RegisterChooseActivity_ViewBinding(final RegisterChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an error naming the field if the id is absent or the view has
    // another type, so the layout must contain all four buttons.
    target.rbBusiness = Utils.findRequiredViewAsType(source, R.id.rb_business, "field 'rbBusiness'", RadioButton.class);
    target.rbSupplier = Utils.findRequiredViewAsType(source, R.id.rb_supplier, "field 'rbSupplier'", RadioButton.class);
    target.rgRegisterchoose = Utils.findRequiredViewAsType(source, R.id.rg_registerchoose, "field 'rgRegisterchoose'", RadioGroup.class);
    target.rbNormaluser = Utils.findRequiredViewAsType(source, R.id.rb_normaluser, "field 'rbNormaluser'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new RegisterChooseFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_next, "method 'onViewClicked'");
    txtNextView = view;
    view.setOnClickListener(new RegisterChooseSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterChooseActivity target = this.target;
    // After the first unbind target is null, so a second call throws here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbBusiness = null;
    target.rbSupplier = null;
    target.rgRegisterchoose = null;
    target.rbNormaluser = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtNextView.setOnClickListener(null);
    txtNextView = null;
  }
}
