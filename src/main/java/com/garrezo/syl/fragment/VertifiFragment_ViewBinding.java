/*
 * Binds five views of VertifiFragment by id: two clear icons, the phone and code inputs, and the
 * get-code label. unbind releases them again. The instance serves as the Unbinder that
 * ButterKnife.bind returns for that fragment.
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

public class VertifiFragment_ViewBinding implements Unbinder {
  private VertifiFragment target;

  @UiThread
  public VertifiFragment_ViewBinding(VertifiFragment target, View source) {
    this.target = target;

    // Icons are bound as AppCompatImageView, the inputs as EditText and the get-code control as
    // TextView. A missing id or a view of the wrong type makes the lookup fail with the field
    // named.
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", AppCompatImageView.class);
    target.edtPhonenum = Utils.findRequiredViewAsType(source, R.id.edt_phonenum, "field 'edtPhonenum'", EditText.class);
    target.imgPasswordclear = Utils.findRequiredViewAsType(source, R.id.img_passwordclear, "field 'imgPasswordclear'", AppCompatImageView.class);
    target.txtGetverfication = Utils.findRequiredViewAsType(source, R.id.txt_getverfication, "field 'txtGetverfication'", TextView.class);
    target.edtVerfication = Utils.findRequiredViewAsType(source, R.id.edt_verfication, "field 'edtVerfication'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VertifiFragment target = this.target;
    // unbind works only once; a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields are nulled so the fragment keeps no references to the destroyed view.
    target.imgClear = null;
    target.edtPhonenum = null;
    target.imgPasswordclear = null;
    target.txtGetverfication = null;
    target.edtVerfication = null;
  }
}
