/*
 * Butter Knife view binding for PasswordFragment. The constructor looks up the two text fields and
 * the three icons and assigns them to the fragment. unbind releases all five. PasswordFragment's
 * onCreateView attaches its watchers and click listeners only after this binding has filled the
 * fields.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

/**
 * Binds the phone and password fields and their icons. All are required, so a missing id or a
 * wrong view type fails at bind time.
 */
public class PasswordFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value means the views were already released.
   */
  private PasswordFragment target;

  @UiThread
  public PasswordFragment_ViewBinding(PasswordFragment target, View source) {
    this.target = target;

    // edtPhonenum and edtPassword are public fields, so LoginActivity reads them through these
    // same references.
    target.edtPhonenum = Utils.findRequiredViewAsType(source, R.id.edt_phonenum, "field 'edtPhonenum'", EditText.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", AppCompatImageView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.imgPasswordclear = Utils.findRequiredViewAsType(source, R.id.img_passwordclear, "field 'imgPasswordclear'", AppCompatImageView.class);
    // The eye icon that PasswordVisibilityListener uses to flip passwordEyeState.
    target.imgEye = Utils.findRequiredViewAsType(source, R.id.img_eye, "field 'imgEye'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordFragment target = this.target;
    // A second unbind throws rather than clearing fields that may belong to a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields become null here, so the listeners attached in onCreateView must not run against
    // this fragment after the view is destroyed.
    target.edtPhonenum = null;
    target.imgClear = null;
    target.edtPassword = null;
    target.imgPasswordclear = null;
    target.imgEye = null;
  }
}
