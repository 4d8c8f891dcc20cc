/*
 * Butter Knife view binding for PopularFragment. The constructor finds the goods grid and the
 * refresh layout and assigns them to the fragment. unbind nulls both references.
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
 * Binds the goods grid and refresh layout. Both are required, so a missing id throws while
 * binding.
 */
public class PopularFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as released.
   */
  private PopularFragment target;

  @UiThread
  public PopularFragment_ViewBinding(PopularFragment target, View source) {
    this.target = target;

    // recy_used comes from fragment_used_list, the layout that PopularFragment inflates.
    target.recyUsed = Utils.findRequiredViewAsType(source, R.id.recy_used, "field 'recyUsed'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularFragment target = this.target;
    // Rejects a repeated unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment must not touch recyUsed or srlRefresh again until a new binding exists.
    target.recyUsed = null;
    target.srlRefresh = null;
  }
}
