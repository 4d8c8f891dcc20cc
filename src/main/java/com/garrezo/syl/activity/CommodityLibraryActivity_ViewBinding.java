/*
 * Binds CommodityLibraryActivity's four list and refresh views and attaches click listeners to the
 * back and search icons. The required-view helpers fail at bind time if an id is missing or has
 * the wrong type. The two clickable views are kept in fields only so unbind can remove their
 * listeners. unbind nulls the activity's bound fields and may be called only once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class CommodityLibraryActivity_ViewBinding implements Unbinder {
  private CommodityLibraryActivity target;

  private View imgBackView;

  private View imgSearchView;

  @UiThread
  public CommodityLibraryActivity_ViewBinding(final CommodityLibraryActivity target, View source) {
    this.target = target;

    View view;
    // The four views used by the activity's list setup in onCreate must all exist in the layout,
    // or binding fails here.
    target.rcyClassitionone = Utils.findRequiredViewAsType(source, R.id.rcy_classitionone, "field 'rcyClassitionone'", RecyclerView.class);
    target.recyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'recyclerMenu'", RecyclerView.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    // Each icon is only a click target and gets its own listener object, both pointing to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new CommodityLibraryViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    imgSearchView = view;
    view.setOnClickListener(new CommodityLibraryBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityLibraryActivity target = this.target;
    // A repeated unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyClassitionone = null;
    target.recyclerMenu = null;
    target.recyclerContent = null;
    target.srlRefresh = null;

    // Listeners are removed before the view references are dropped, so the icons no longer reach
    // the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
