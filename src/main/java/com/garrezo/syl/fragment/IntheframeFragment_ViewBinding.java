/*
 * Assigns the fragment's list and refresh views from the inflated layout and clears them again on
 * unbind. One instance can be unbound only once, and a second call throws.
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

public class IntheframeFragment_ViewBinding implements Unbinder {
  private IntheframeFragment target;

  @UiThread
  public IntheframeFragment_ViewBinding(IntheframeFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or is not
    // of the given type, and the quoted field name appears in that error.
    target.recyUsed = Utils.findRequiredViewAsType(source, R.id.recy_used, "field 'recyUsed'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntheframeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.recyUsed = null;
    target.srlRefresh = null;
  }
}
