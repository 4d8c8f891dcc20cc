/*
 * Assigns the fragment's class list, goods grid and refresh views from the inflated layout and
 * nulls them all on unbind. unbind works once per instance, and a second call throws.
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

public class MemberCenterFragment_ViewBinding implements Unbinder {
  private MemberCenterFragment target;

  @UiThread
  public MemberCenterFragment_ViewBinding(MemberCenterFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so all
    // three views are required.
    target.recyClasslist = Utils.findRequiredViewAsType(source, R.id.recy_classlist, "field 'recyClasslist'", RecyclerView.class);
    target.recyGoodslist = Utils.findRequiredViewAsType(source, R.id.recy_goodslist, "field 'recyGoodslist'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated unbind fails at the check
    // above instead of running twice.
    this.target = null;

    target.recyClasslist = null;
    target.recyGoodslist = null;
    target.srlRefresh = null;
  }
}
