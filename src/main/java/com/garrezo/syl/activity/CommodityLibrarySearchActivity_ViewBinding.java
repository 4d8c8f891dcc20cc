/*
 * Connects the search screen's views to fields of a CommodityLibrarySearchActivity and wires the
 * clear icon and the cancel text to click listener objects that hold both this binding and the
 * target. The constructor looks up every view in the given source tree, and unbind undoes that
 * work exactly once, nulling the fields and detaching both listeners.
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
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class CommodityLibrarySearchActivity_ViewBinding implements Unbinder {
  private CommodityLibrarySearchActivity target;

  private View imgClearView;

  private View txtCancelView;

  @UiThread
  public CommodityLibrarySearchActivity_ViewBinding(final CommodityLibrarySearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", AppCompatImageView.class);
    target.edtHomesearch = Utils.findRequiredViewAsType(source, R.id.edt_homesearch, "field 'edtHomesearch'", EditText.class);
    target.recyUsed = Utils.findRequiredViewAsType(source, R.id.recy_used, "field 'recyUsed'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    // img_clear is both a field and a click target, so the raw view is also kept in imgClearView
    // for unbind to detach its listener later.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", AppCompatImageView.class);
    imgClearView = view;
    view.setOnClickListener(new CommodityLibrarySearchViewClickListener(this, target));
    // txt_cancel has no field on the activity; only this binding keeps the view, so unbind can
    // still reach it.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onViewClicked'");
    txtCancelView = view;
    view.setOnClickListener(new CommodityLibrarySearchBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityLibrarySearchActivity target = this.target;
    // target doubles as the bound flag: it is nulled before anything else, so a second unbind call
    // throws here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearch = null;
    target.edtHomesearch = null;
    target.recyUsed = null;
    target.srlRefresh = null;
    target.imgClear = null;

    imgClearView.setOnClickListener(null);
    imgClearView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
