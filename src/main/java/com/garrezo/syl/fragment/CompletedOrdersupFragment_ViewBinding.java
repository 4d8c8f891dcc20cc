/*
 * Connects the fragment's recyclerview and srlRefresh fields to views in the inflated layout, and
 * clears them on unbind. Each lookup by id fails if the view is absent or has another type. unbind
 * nulls its target first, so a repeated call throws IllegalStateException.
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

public class CompletedOrdersupFragment_ViewBinding implements Unbinder {
  private CompletedOrdersupFragment target;

  @UiThread
  public CompletedOrdersupFragment_ViewBinding(CompletedOrdersupFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedOrdersupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.srlRefresh = null;
  }
}
