/*
 * Binds ApplyAllianceActivity's four text fields and its back and pay buttons to views found under
 * the given root view, and undoes this in unbind. Each lookup uses ButterKnife's required-view
 * helpers, whose description string names the field or method in the error raised when the id is
 * absent.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ApplyAllianceActivity_ViewBinding implements Unbinder {
  private ApplyAllianceActivity target;

  /**
   * Both button views are kept so unbind can detach the listeners set in the constructor.
   */
  private View imgBack;
  private View txtPay;

  @UiThread
  public ApplyAllianceActivity_ViewBinding(ApplyAllianceActivity target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhonenum = Utils.findRequiredViewAsType(source, R.id.edt_phonenum, "field 'edtPhonenum'", EditText.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edtCity'", EditText.class);
    target.edtArea = Utils.findRequiredViewAsType(source, R.id.edt_area, "field 'edtArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBack = view;
    view.setOnClickListener(new ApplyAllianceFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_pay, "method 'onViewClicked'");
    txtPay = view;
    view.setOnClickListener(new ApplyAllianceSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAllianceActivity target = this.target;
    // A second unbind fails here because the first call cleared target, so the binding must be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtPhonenum = null;
    target.edtCity = null;
    target.edtArea = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding
    // listeners that reference this binding and its target.
    imgBack.setOnClickListener(null);
    imgBack = null;
    txtPay.setOnClickListener(null);
    txtPay = null;
  }
}
