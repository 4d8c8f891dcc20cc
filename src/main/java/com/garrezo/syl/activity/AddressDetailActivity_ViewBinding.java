/*
 * Binds AddressDetailActivity's thirteen view fields and routes clicks on four views to it. The
 * receiving-address row, the delete text and the save text are each both a field and a click
 * target; the back image is bound only for its click. Every listener is a debouncing listener that
 * calls target.onViewClicked(View), which picks the action by the view's id. unbind nulls all
 * thirteen fields, then removes and forgets the four listeners, and a second call throws because
 * target has already been cleared.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.garrezo.syl.R;

public class AddressDetailActivity_ViewBinding implements Unbinder {
  private AddressDetailActivity target;

  /**
   * The four View fields each keep one clickable view so unbind can detach its listener, whether
   * or not the activity also holds that view in a field.
   */
  private View viewReceivingaddress;

  private View viewDeleteadress;

  private View viewSaveadress;

  private View viewBack;

  @UiThread
  public AddressDetailActivity_ViewBinding(final AddressDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType raises an error naming the field when the id is missing from the
    // layout or the view has another type.
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", AppCompatImageView.class);
    target.edtBusinessname = Utils.findRequiredViewAsType(source, R.id.edt_businessname, "field 'edtBusinessname'", EditText.class);
    target.imgPhoneclear = Utils.findRequiredViewAsType(source, R.id.img_phoneclear, "field 'imgPhoneclear'", AppCompatImageView.class);
    target.edtPhonenum = Utils.findRequiredViewAsType(source, R.id.edt_phonenum, "field 'edtPhonenum'", EditText.class);
    target.imgReceivingaddress = Utils.findRequiredViewAsType(source, R.id.img_receivingaddress, "field 'imgReceivingaddress'", AppCompatImageView.class);
    target.txtLocationadress = Utils.findRequiredViewAsType(source, R.id.txt_locationadress, "field 'txtLocationadress'", TextView.class);
    // The row serves as both a field and a click target, so it is found once as a View, cast for
    // the field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.rl_receivingaddress, "field 'rlReceivingaddress' and method 'onViewClicked'");
    target.rlReceivingaddress = Utils.castView(view, R.id.rl_receivingaddress, "field 'rlReceivingaddress'", RelativeLayout.class);
    viewReceivingaddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtDetailadress = Utils.findRequiredViewAsType(source, R.id.edt_detailadress, "field 'edtDetailadress'", EditText.class);
    // The delete text is bound even when the activity later hides it in add mode, so it must exist
    // in the layout.
    view = Utils.findRequiredView(source, R.id.txt_deleteadress, "field 'txtDeleteadress' and method 'onViewClicked'");
    target.txtDeleteadress = Utils.castView(view, R.id.txt_deleteadress, "field 'txtDeleteadress'", TextView.class);
    viewDeleteadress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Save follows the same pattern: one lookup serves the field, the stored view and the
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_saveadress, "field 'txtSaveadress' and method 'onViewClicked'");
    target.txtSaveadress = Utils.castView(view, R.id.txt_saveadress, "field 'txtSaveadress'", TextView.class);
    viewSaveadress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txtLocationname = Utils.findRequiredViewAsType(source, R.id.txt_locationname, "field 'txtLocationname'", TextView.class);
    target.switchbutton = Utils.findRequiredViewAsType(source, R.id.switchbutton, "field 'switchbutton'", SwitchButton.class);
    // The back image is the only clickable view without an activity field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDetailActivity target = this.target;
    // A repeated unbind stops here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClear = null;
    target.edtBusinessname = null;
    target.imgPhoneclear = null;
    target.edtPhonenum = null;
    target.imgReceivingaddress = null;
    target.txtLocationadress = null;
    target.rlReceivingaddress = null;
    target.edtDetailadress = null;
    target.txtDeleteadress = null;
    target.txtSaveadress = null;
    target.title = null;
    target.txtLocationname = null;
    target.switchbutton = null;

    // Listeners are removed after the fields are cleared; each stored view is then nulled so the
    // binding no longer refers to it.
    viewReceivingaddress.setOnClickListener(null);
    viewReceivingaddress = null;
    viewDeleteadress.setOnClickListener(null);
    viewDeleteadress = null;
    viewSaveadress.setOnClickListener(null);
    viewSaveadress = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
