/*
 * Binds AssetDetailActivity's RecyclerView and SwipeRefreshLayout from a root view and gives the
 * back button a click listener. The button is kept so unbind can detach that listener. unbind
 * clears the target's fields and throws IllegalStateException on a second call.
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

public class AssetDetailActivity_ViewBinding implements Unbinder {
  private AssetDetailActivity target;

  private View imgBack;

  @UiThread
  public AssetDetailActivity_ViewBinding(AssetDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBack = view;
    // The listener is built with both this binding and the target activity.
    view.setOnClickListener(new AssetDetailViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecycle = null;
    target.srlRefresh = null;

    imgBack.setOnClickListener(null);
    imgBack = null;
  }
}
