/*
 * Assigns the fragment's list and refresh views from the inflated root by id and type, failing if
 * either one is absent, and clears them on unbind. The target is set to null before the fields are
 * cleared, so calling unbind a second time throws rather than repeating.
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

public class CustomerServicesupFragment_ViewBinding implements Unbinder {
  private CustomerServicesupFragment target;

  @UiThread
  public CustomerServicesupFragment_ViewBinding(CustomerServicesupFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServicesupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.srlRefresh = null;
  }
}
