/*
 * Binds ApplypaymentActivity's text fields, its two photo views, and its back and submit buttons
 * from a root view, and releases them in unbind. Each photo view is both a field and a click
 * target, so one lookup is cast into the field and also kept here for its listener. The back and
 * submit views are kept only for their listeners. txt_getverfication is bound as a field only and
 * gets no listener here.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ApplypaymentActivity_ViewBinding implements Unbinder {
  private ApplypaymentActivity target;

  /**
   * These two hold the same objects as target.imgUpidcardz and target.imgUpidcardf, so unbind can
   * still reach their listeners after the target's fields are nulled.
   */
  private View imgUpidcardzView;
  private View imgUpidcardfView;
  private View imgBack;
  private View txtSureApply;

  @UiThread
  public ApplypaymentActivity_ViewBinding(ApplypaymentActivity target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIdnum = Utils.findRequiredViewAsType(source, R.id.edt_idnum, "field 'edtIdnum'", EditText.class);
    target.edtPhonenum = Utils.findRequiredViewAsType(source, R.id.edt_phonenum, "field 'edtPhonenum'", EditText.class);
    target.edtVerfication = Utils.findRequiredViewAsType(source, R.id.edt_verfication, "field 'edtVerfication'", EditText.class);
    target.txtGetverfication = Utils.findRequiredViewAsType(source, R.id.txt_getverfication, "field 'txtGetverfication'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_upidcardz, "field 'imgUpidcardz' and method 'onViewClicked'");
    // castView fails with the given description if the found view is not an AppCompatImageView.
    target.imgUpidcardz = Utils.castView(view, R.id.img_upidcardz, "field 'imgUpidcardz'", AppCompatImageView.class);
    imgUpidcardzView = view;
    view.setOnClickListener(new ApplypaymentFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_upidcardf, "field 'imgUpidcardf' and method 'onViewClicked'");
    target.imgUpidcardf = Utils.castView(view, R.id.img_upidcardf, "field 'imgUpidcardf'", AppCompatImageView.class);
    imgUpidcardfView = view;
    view.setOnClickListener(new ApplypaymentSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBack = view;
    view.setOnClickListener(new ApplypaymentThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_sureapply, "method 'onViewClicked'");
    txtSureApply = view;
    view.setOnClickListener(new ApplypaymentFourthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplypaymentActivity target = this.target;
    // Throws on a second call; target is cleared right after the check, so every later call fails
    // the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtIdnum = null;
    target.edtPhonenum = null;
    target.edtVerfication = null;
    target.txtGetverfication = null;
    target.imgUpidcardz = null;
    target.imgUpidcardf = null;

    // Each stored view loses its listener before its reference is dropped.
    imgUpidcardzView.setOnClickListener(null);
    imgUpidcardzView = null;
    imgUpidcardfView.setOnClickListener(null);
    imgUpidcardfView = null;
    imgBack.setOnClickListener(null);
    imgBack = null;
    txtSureApply.setOnClickListener(null);
    txtSureApply = null;
  }
}
