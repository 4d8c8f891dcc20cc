/*
 * Butter Knife view binding for DeliveredOrdersupFragment. The constructor looks up the list and
 * the refresh layout in the inflated view and stores them on the fragment. unbind clears both
 * fields again.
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

/**
 * Binds the order list and refresh layout. Both are required, so a missing id throws while
 * binding.
 */
public class DeliveredOrdersupFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. Null afterwards marks this binding as
   * used up.
   */
  private DeliveredOrdersupFragment target;

  @UiThread
  public DeliveredOrdersupFragment_ViewBinding(DeliveredOrdersupFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the field can be cleared before the views are released.
    DeliveredOrdersupFragment target = this.target;
    // A second unbind call throws here and does not touch the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view tree be collected while the fragment lives on.
    target.recyclerview = null;
    target.srlRefresh = null;
  }
}
