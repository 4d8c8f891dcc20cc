/*
 * Binds the views of a goods search screen to the fields of its activity and sends clicks on the
 * clear icon and the cancel text to the activity's onViewClicked(View). The constructor looks up
 * each view by resource id in the given source view. unbind reverses all of it and may run only
 * once; after it, the activity's bound fields are null.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class SupplierGoodsSearchActivity_ViewBinding implements Unbinder {
  private SupplierGoodsSearchActivity target;

  /**
   * Kept only so unbind can detach the click listener; the clear view is also stored in the
   * activity's imgClear field.
   */
  private View viewImgClear;

  private View viewTxtCancel;

  @UiThread
  public SupplierGoodsSearchActivity_ViewBinding(final SupplierGoodsSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", AppCompatImageView.class);
    // The clear icon needs both a field and a listener, so it is found once as a plain View and
    // then cast, instead of being found straight as a type.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", AppCompatImageView.class);
    viewImgClear = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtHomesearch = Utils.findRequiredViewAsType(source, R.id.edt_homesearch, "field 'edtHomesearch'", EditText.class);
    target.recyUsed = Utils.findRequiredViewAsType(source, R.id.recy_used, "field 'recyUsed'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    // The cancel text has no field on the activity, only a listener, so this lookup is not cast.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onViewClicked'");
    viewTxtCancel = view;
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
    SupplierGoodsSearchActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearch = null;
    target.imgClear = null;
    target.edtHomesearch = null;
    target.recyUsed = null;
    target.srlRefresh = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    viewImgClear.setOnClickListener(null);
    viewImgClear = null;
    viewTxtCancel.setOnClickListener(null);
    viewTxtCancel = null;
  }
}
