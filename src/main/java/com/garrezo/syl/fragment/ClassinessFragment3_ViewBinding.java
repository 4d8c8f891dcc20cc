/*
 * Fills the fragment's RecyclerView, SwipeRefreshLayout and RelativeLayout fields from the
 * inflated view by id and type. unbind clears those fields together with the reference to the
 * fragment.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ClassinessFragment3_ViewBinding implements Unbinder {
  private ClassinessFragment3 target;

  @UiThread
  public ClassinessFragment3_ViewBinding(ClassinessFragment3 target, View source) {
    this.target = target;

    // A missing id or a view of a different type makes the lookup throw instead of leaving the
    // field null.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rlForcart = Utils.findRequiredViewAsType(source, R.id.rl_forcart, "field 'rlForcart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassinessFragment3 target = this.target;
    // Guards against unbinding twice: after the first call target is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.srlRefresh = null;
    target.rlForcart = null;
  }
}
