/*
 * Connects an add-goods-detail screen to its layout: the constructor looks up each required view
 * under source, stores it in the activity's fields, and attaches click handlers; unbind later
 * undoes all of it. Three views get debouncing click listeners: the confirm text, the back image
 * and the key row. All three forward to the same target.onViewClicked(View), so the activity must
 * tell them apart by the clicked view's id. unbind may run only once, and it clears the fields
 * before detaching the listeners.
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

import com.garrezo.syl.R;

public class AddGoodsdetailActivity_ViewBinding implements Unbinder {
  private AddGoodsdetailActivity target;

  /**
   * Each clickable view is kept here, whether or not it also has an activity field, so unbind can
   * remove its listener.
   */
  private View viewSureadd;

  private View viewBack;

  private View viewKey;

  @UiThread
  public AddGoodsdetailActivity_ViewBinding(final AddGoodsdetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edtInventory = Utils.findRequiredViewAsType(source, R.id.edt_inventory, "field 'edtInventory'", EditText.class);
    // txt_sureadd is both a field and a click target, so it is looked up once as a plain View and
    // then cast; the description string is used in the error raised when the view is absent or of
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.txt_sureadd, "field 'txtSureadd' and method 'onViewClicked'");
    target.txtSureadd = Utils.castView(view, R.id.txt_sureadd, "field 'txtSureadd'", TextView.class);
    viewSureadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtKey = Utils.findRequiredViewAsType(source, R.id.txt_key, "field 'txtKey'", TextView.class);
    // The back image has no activity field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_key, "method 'onViewClicked'");
    viewKey = view;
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
    AddGoodsdetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of detaching the listeners
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edtInventory = null;
    target.txtSureadd = null;
    target.txtKey = null;

    viewSureadd.setOnClickListener(null);
    viewSureadd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewKey.setOnClickListener(null);
    viewKey = null;
  }
}
