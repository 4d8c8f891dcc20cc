/*
 * Fills the fragment's two @BindView fields from the inflated root view and sets them back to null
 * on unbind.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class AllOrdersupFragment_ViewBinding implements Unbinder {
  private AllOrdersupFragment target;

  @UiThread
  public AllOrdersupFragment_ViewBinding(AllOrdersupFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the error message names the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrdersupFragment target = this.target;
    // target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.srlRefresh = null;
  }
}
