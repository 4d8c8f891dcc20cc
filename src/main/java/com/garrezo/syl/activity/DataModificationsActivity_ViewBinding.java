/*
 * Wires DataModificationsActivity to its inflated layout. The constructor looks up the six display
 * views into the activity's fields and attaches a click listener to each of eight clickable views,
 * keeping those views in its own fields. unbind reverses this and can run only once after
 * construction.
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

public class DataModificationsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private DataModificationsActivity target;

  /**
   * Each view field keeps one clickable view only so unbind can later remove its listener.
   */
  private View view2131296692;

  private View view2131296693;

  private View view2131296742;

  private View view2131296443;

  private View view2131296689;

  private View view2131296703;

  private View view2131296691;

  private View view2131296720;

  @UiThread
  public DataModificationsActivity_ViewBinding(final DataModificationsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view is not of the given class. A layout mismatch therefore surfaces as soon as the
    // binding is built.
    target.imgBusinesslogo = Utils.findRequiredViewAsType(source, R.id.img_businesslogo, "field 'imgBusinesslogo'", AppCompatImageView.class);
    target.txtBusinessname = Utils.findRequiredViewAsType(source, R.id.txt_businessname, "field 'txtBusinessname'", TextView.class);
    target.txtBusinessaddress = Utils.findRequiredViewAsType(source, R.id.txt_businessaddress, "field 'txtBusinessaddress'", TextView.class);
    target.txtDetailaddress = Utils.findRequiredViewAsType(source, R.id.txt_detailaddress, "field 'txtDetailaddress'", TextView.class);
    target.txtMobilephone = Utils.findRequiredViewAsType(source, R.id.txt_mobilephone, "field 'txtMobilephone'", TextView.class);
    target.txtSupplierdes = Utils.findRequiredViewAsType(source, R.id.txt_supplierdes, "field 'txtSupplierdes'", TextView.class);
    // Each listener is built with this binding and the target. The view is stored before its
    // listener is set so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296443 = view;
    view.setOnClickListener(new DataModificationsViewClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.rl_businesslogo, "method 'onViewClicked'");
    view2131296692 = view;
    view.setOnClickListener(new DataModificationsViewClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_businessimgs, "method 'onViewClicked'");
    view2131296691 = view;
    view.setOnClickListener(new DataModificationsViewClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.rl_businessname, "method 'onViewClicked'");
    view2131296693 = view;
    view.setOnClickListener(new DataModificationsViewClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.rl_supplierdes, "method 'onViewClicked'");
    view2131296720 = view;
    view.setOnClickListener(new DataModificationsViewClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.rl_businessaddress, "method 'onViewClicked'");
    view2131296742 = view;
    view.setOnClickListener(new DataModificationsClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.rl_detailaddress, "method 'onViewClicked'");
    view2131296689 = view;
    view.setOnClickListener(new DataModificationsClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_mobilephone, "method 'onViewClicked'");
    view2131296703 = view;
    view.setOnClickListener(new DataModificationsClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DataModificationsActivity target = this.target;
    // A second call throws IllegalStateException instead of working on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBusinesslogo = null;
    target.txtBusinessname = null;
    target.txtBusinessaddress = null;
    target.txtDetailaddress = null;
    target.txtMobilephone = null;
    target.txtSupplierdes = null;

    // Removing the listeners drops the views' references to listener objects that were built with
    // the target activity.
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
  }
}
