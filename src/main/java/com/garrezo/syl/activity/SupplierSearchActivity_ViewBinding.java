/*
 * Binds the search screen's two flow layouts, result list, input field, clear icon, history row
 * and delete icon to the activity's fields. It routes clicks on the clear icon and the cancel text
 * to onViewClicked(View). unbind nulls every bound field and detaches both listeners, and it may
 * run only once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;
import com.garrezo.syl.widget.FlowGroupView;

public class SupplierSearchActivity_ViewBinding implements Unbinder {
  private SupplierSearchActivity target;

  private View viewImgClear;

  /**
   * The cancel text is only stored here; unlike the clear icon, it has no field on the activity.
   */
  private View viewTxtCancel;

  @UiThread
  public SupplierSearchActivity_ViewBinding(final SupplierSearchActivity target, View source) {
    this.target = target;

    View view;
    target.flowgroup = Utils.findRequiredViewAsType(source, R.id.flowgroup, "field 'flowgroup'", FlowGroupView.class);
    target.recylenowSearch = Utils.findRequiredViewAsType(source, R.id.recylenow_search, "field 'recylenowSearch'", RecyclerView.class);
    target.edtHomesearch = Utils.findRequiredViewAsType(source, R.id.edt_homesearch, "field 'edtHomesearch'", EditText.class);
    // The clear icon needs a field and a listener, so it is found once and then cast to
    // AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", AppCompatImageView.class);
    viewImgClear = view;
    // Both listeners pass the clicked view, and the activity tells the two apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flowHistorygroup = Utils.findRequiredViewAsType(source, R.id.flow_historygroup, "field 'flowHistorygroup'", FlowGroupView.class);
    target.rlHestorysearch = Utils.findRequiredViewAsType(source, R.id.rl_hestorysearch, "field 'rlHestorysearch'", RelativeLayout.class);
    // The delete icon is bound only as a field; its listener is set by the activity when history
    // exists.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", AppCompatImageView.class);
    // Any required lookup, including this one, throws if the id is missing from the layout.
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
    SupplierSearchActivity target = this.target;
    // A second unbind call fails here because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowgroup = null;
    target.recylenowSearch = null;
    target.edtHomesearch = null;
    target.imgClear = null;
    target.flowHistorygroup = null;
    target.rlHestorysearch = null;
    target.ivDelete = null;

    // Detaching the listeners stops these views from keeping the activity reachable after unbind.
    viewImgClear.setOnClickListener(null);
    viewImgClear = null;
    viewTxtCancel.setOnClickListener(null);
    viewTxtCancel = null;
  }
}
