/*
 * Wires an AssetDetailBusinessActivity to its inflated layout. The constructor finds the recycler
 * and swipe-refresh views, stores them in the activity's fields, and puts a debounced click
 * listener on the back image that calls the activity's no-argument onViewClicked. unbind undoes
 * this once: it nulls the fields and detaches the listener.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class AssetDetailBusinessActivity_ViewBinding implements Unbinder {
  private AssetDetailBusinessActivity target;

  /**
   * Held only so unbind can detach the listener from this same view.
   */
  private View imgBackView;

  @UiThread
  public AssetDetailBusinessActivity_ViewBinding(final AssetDetailBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetDetailBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the cleanup makes a second unbind call hit the exception above.
    this.target = null;

    target.rvRecycle = null;
    target.srlRefresh = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
