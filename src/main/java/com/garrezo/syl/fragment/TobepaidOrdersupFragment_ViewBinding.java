/*
 * Binds TobepaidOrdersupFragment's recycler view and swipe-refresh layout from the inflated view
 * by id, and clears them on unbind. ButterKnife.bind in the fragment returns an instance of this
 * class as its Unbinder.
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

public class TobepaidOrdersupFragment_ViewBinding implements Unbinder {
  private TobepaidOrdersupFragment target;

  @UiThread
  public TobepaidOrdersupFragment_ViewBinding(TobepaidOrdersupFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, naming the
    // field in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TobepaidOrdersupFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view.
    target.recyclerview = null;
    target.srlRefresh = null;
  }
}
