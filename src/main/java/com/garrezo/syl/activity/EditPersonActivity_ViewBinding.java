/*
 * Ties EditPersonActivity's name field, role radio group, three role buttons and delete text to
 * views in the layout. Clicks on the delete, save and back views go to the activity through three
 * listener classes. Each lookup throws on a missing id or a wrong type. unbind clears the fields
 * and listeners and may run only once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class EditPersonActivity_ViewBinding implements Unbinder {
  private EditPersonActivity target;

  /**
   * Held only so unbind can remove this view's listener.
   */
  private View tvDeleteView;

  private View tvSaveView;

  private View imgBackView;

  @UiThread
  public EditPersonActivity_ViewBinding(final EditPersonActivity target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.rgChoose = Utils.findRequiredViewAsType(source, R.id.rg_choose, "field 'rgChoose'", RadioGroup.class);
    target.rbDz = Utils.findRequiredViewAsType(source, R.id.rb_dz, "field 'rbDz'", RadioButton.class);
    target.rbPs = Utils.findRequiredViewAsType(source, R.id.rb_ps, "field 'rbPs'", RadioButton.class);
    target.rbDy = Utils.findRequiredViewAsType(source, R.id.rb_dy, "field 'rbDy'", RadioButton.class);
    // The delete view is both a field and a click target. It is found once as a plain View, cast
    // for the field, and the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new EditPersonClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new EditPersonClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new EditPersonClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonActivity target = this.target;
    // Nulling target first means a second unbind throws here rather than clearing state that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.rgChoose = null;
    target.rbDz = null;
    target.rbPs = null;
    target.rbDy = null;
    target.tvDelete = null;

    // Only the three clickable views get listeners in this class, so only they are detached; the
    // radio group listener set by the activity is left alone.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
