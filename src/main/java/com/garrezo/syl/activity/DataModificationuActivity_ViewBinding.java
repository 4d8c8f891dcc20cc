/*
 * Binds DataModificationuActivity's logo view and name text to the layout and sets click listeners
 * on its back, logo and name views. unbind later clears the fields and removes those listeners.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class DataModificationuActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind throws.
   */
  private DataModificationuActivity target;

  private View view2131296692;

  private View view2131296693;

  private View view2131296443;

  @UiThread
  public DataModificationuActivity_ViewBinding(final DataModificationuActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class raises an exception naming the field right here.
    target.imgBusinesslogo = Utils.findRequiredViewAsType(source, R.id.img_businesslogo, "field 'imgBusinesslogo'", AppCompatImageView.class);
    target.txtBusinessname = Utils.findRequiredViewAsType(source, R.id.txt_businessname, "field 'txtBusinessname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    // Each view is kept in a field only so unbind can clear its listener.
    view2131296443 = view;
    view.setOnClickListener(new DataModificationuClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.rl_businesslogo, "method 'onViewClicked'");
    view2131296692 = view;
    view.setOnClickListener(new DataModificationuClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_businessname, "method 'onViewClicked'");
    view2131296693 = view;
    view.setOnClickListener(new DataModificationuClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DataModificationuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBusinesslogo = null;
    target.txtBusinessname = null;

    // Removes the listeners, which were built with the target, from the views.
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
  }
}
