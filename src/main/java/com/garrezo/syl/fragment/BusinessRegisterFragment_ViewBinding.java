/*
 * Looks up eight views in BusinessRegisterFragment's layout and assigns them to the fragment's
 * fields, with no listeners attached. The constructor must run on the UI thread after inflation,
 * and unbind() nulls the same eight fields and may be called only once.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class BusinessRegisterFragment_ViewBinding implements Unbinder {
  private BusinessRegisterFragment target;

  @UiThread
  public BusinessRegisterFragment_ViewBinding(BusinessRegisterFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type. Binding then stops at the first failure, leaving the later fields
    // unassigned.
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", AppCompatImageView.class);
    target.edtPhonenum = Utils.findRequiredViewAsType(source, R.id.edt_phonenum, "field 'edtPhonenum'", EditText.class);
    target.edtVerfication = Utils.findRequiredViewAsType(source, R.id.edt_verfication, "field 'edtVerfication'", EditText.class);
    target.imgEye = Utils.findRequiredViewAsType(source, R.id.img_eye, "field 'imgEye'", AppCompatImageView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.imgConfirmeye = Utils.findRequiredViewAsType(source, R.id.img_confirmeye, "field 'imgConfirmeye'", AppCompatImageView.class);
    target.edtConfirmpassword = Utils.findRequiredViewAsType(source, R.id.edt_confirmpassword, "field 'edtConfirmpassword'", EditText.class);
    target.txtGetverfication = Utils.findRequiredViewAsType(source, R.id.txt_getverfication, "field 'txtGetverfication'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessRegisterFragment target = this.target;
    // A null target means unbind() already ran, so a second call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClear = null;
    target.edtPhonenum = null;
    target.edtVerfication = null;
    target.imgEye = null;
    target.edtPassword = null;
    target.imgConfirmeye = null;
    target.edtConfirmpassword = null;
    target.txtGetverfication = null;
  }
}
