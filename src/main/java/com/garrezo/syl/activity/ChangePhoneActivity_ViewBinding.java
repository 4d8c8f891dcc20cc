/*
 * Binds ChangePhoneActivity's four views and its two click targets from a root view through
 * ButterKnife's Utils lookups. unbind then undoes the binding. The two stored View fields exist so
 * unbind can detach the click listeners it set.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View view2131296443;

  private View view2131297115;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.txtPhonenum = Utils.findRequiredViewAsType(source, R.id.txt_phonenum, "field 'txtPhonenum'", TextView.class);
    target.edtPhonenum = Utils.findRequiredViewAsType(source, R.id.edt_phonenum, "field 'edtPhonenum'", EditText.class);
    target.txtGetverfication = Utils.findRequiredViewAsType(source, R.id.txt_getverfication, "field 'txtGetverfication'", TextView.class);
    target.edtVerfication = Utils.findRequiredViewAsType(source, R.id.edt_verfication, "field 'edtVerfication'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296443 = view;
    // Both listeners get this binding and the target. The back view uses ChangePhoneClickListener
    // and the confirm view uses ChangePhoneClickListenerTwo.
    view.setOnClickListener(new ChangePhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_surechange, "method 'onViewClicked'");
    view2131297115 = view;
    view.setOnClickListener(new ChangePhoneClickListenerTwo(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhonenum = null;
    target.edtPhonenum = null;
    target.txtGetverfication = null;
    target.edtVerfication = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the activity.
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
  }
}
