/*
 * Binds AddSpecificationActivity's switch, three input fields, title and confirm text, then routes
 * clicks to it. The confirm text and the back image get debouncing listeners that both call
 * onViewClicked(View), which switches on the view id. unbind nulls every field the constructor
 * set, removes both listeners, and throws if it is called a second time.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.garrezo.syl.R;

public class AddSpecificationActivity_ViewBinding implements Unbinder {
  private AddSpecificationActivity target;

  /**
   * Kept so unbind can remove the listener from the confirm view; the activity's own txtSureadd
   * field is nulled separately.
   */
  private View viewSureadd;

  private View viewBack;

  @UiThread
  public AddSpecificationActivity_ViewBinding(final AddSpecificationActivity target, View source) {
    this.target = target;

    View view;
    target.switchbutton = Utils.findRequiredViewAsType(source, R.id.switchbutton, "field 'switchbutton'", SwitchButton.class);
    target.edtSpecificaname = Utils.findRequiredViewAsType(source, R.id.edt_specificaname, "field 'edtSpecificaname'", EditText.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.edtInventory = Utils.findRequiredViewAsType(source, R.id.edt_inventory, "field 'edtInventory'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // txt_sureadd is both a field and a click target, so it is found once as a View and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.txt_sureadd, "field 'txtSureadd' and method 'onViewClicked'");
    target.txtSureadd = Utils.castView(view, R.id.txt_sureadd, "field 'txtSureadd'", TextView.class);
    viewSureadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back image is bound only for its click and has no activity field.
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
    AddSpecificationActivity target = this.target;
    // After the first unbind target is null, so repeating the call fails here rather than touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchbutton = null;
    target.edtSpecificaname = null;
    target.edtPrice = null;
    target.edtInventory = null;
    target.title = null;
    target.txtSureadd = null;

    viewSureadd.setOnClickListener(null);
    viewSureadd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
