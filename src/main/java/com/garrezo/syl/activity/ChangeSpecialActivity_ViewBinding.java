/*
 * Binds ChangeSpecialActivity's title, name label and input views, and wires the confirm and back
 * views to click listeners through ButterKnife's Utils lookups. unbind clears the fields and
 * detaches the listeners.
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

public class ChangeSpecialActivity_ViewBinding implements Unbinder {
  private ChangeSpecialActivity target;

  private View view2131297112;

  private View view2131296443;

  @UiThread
  public ChangeSpecialActivity_ViewBinding(final ChangeSpecialActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not the stated type. The
    // quoted name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_sure, "method 'onViewClicked'");
    // The views are kept in fields only so that unbind can reach them and remove their listeners.
    view2131297112 = view;
    view.setOnClickListener(new ChangeSpecialClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296443 = view;
    view.setOnClickListener(new ChangeSpecialClickListenerTwo(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeSpecialActivity target = this.target;
    // After the first unbind the target is null, so calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvName = null;
    target.edtInput = null;

    // The listener is cleared before the field is nulled, because the view may outlive this
    // binding.
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
  }
}
