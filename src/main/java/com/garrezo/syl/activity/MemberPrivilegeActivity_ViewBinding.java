/*
 * Wires MemberPrivilegeActivity's views by id, casting each one to its field type.
 * Utils.findRequiredView throws if a required id is missing from the layout. Both clickable views
 * are kept so that unbind can detach their listeners. unbind clears every field and listener and
 * may run only once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class MemberPrivilegeActivity_ViewBinding implements Unbinder {
  private MemberPrivilegeActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View viewTxtMemberdetail;

  private View viewImgBack;

  @UiThread
  public MemberPrivilegeActivity_ViewBinding(final MemberPrivilegeActivity target, View source) {
    this.target = target;

    View view;
    // txt_memberdetail is both a field and a click target, so it is found once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.txt_memberdetail, "field 'txtMemberdetail' and method 'onViewClicked'");
    target.txtMemberdetail = Utils.castView(view, R.id.txt_memberdetail, "field 'txtMemberdetail'", TextView.class);
    viewTxtMemberdetail = view;
    view.setOnClickListener(new MemberPrivilegeClickListener(this, target));
    target.itemPicker = Utils.findRequiredViewAsType(source, R.id.item_picker, "field 'itemPicker'", DiscreteScrollView.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.rbMemclusive = Utils.findRequiredViewAsType(source, R.id.rb_memclusive, "field 'rbMemclusive'", RadioButton.class);
    target.rbMemintegral = Utils.findRequiredViewAsType(source, R.id.rb_memintegral, "field 'rbMemintegral'", RadioButton.class);
    target.rbMemdiscount = Utils.findRequiredViewAsType(source, R.id.rb_memdiscount, "field 'rbMemdiscount'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new MemberPrivilegeSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPrivilegeActivity target = this.target;
    // Calling unbind a second time fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMemberdetail = null;
    target.itemPicker = null;
    target.rgMain = null;
    target.rbMemclusive = null;
    target.rbMemintegral = null;
    target.rbMemdiscount = null;

    // Removing the listeners stops the views from keeping this binding and its activity reachable.
    viewTxtMemberdetail.setOnClickListener(null);
    viewTxtMemberdetail = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
