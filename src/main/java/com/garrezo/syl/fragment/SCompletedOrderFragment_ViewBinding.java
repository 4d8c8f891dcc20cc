/*
 * Binds the fragment's recyclerview and srlRefresh fields to views looked up by id in the inflated
 * layout, and unbind nulls them again. The fragment receives this object from ButterKnife.bind and
 * calls unbind in onDestroyView.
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

public class SCompletedOrderFragment_ViewBinding implements Unbinder {
  private SCompletedOrderFragment target;

  @UiThread
  public SCompletedOrderFragment_ViewBinding(SCompletedOrderFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or has the wrong view type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCompletedOrderFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields of a rebound fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes every later unbind throw.
    this.target = null;

    target.recyclerview = null;
    target.srlRefresh = null;
  }
}
