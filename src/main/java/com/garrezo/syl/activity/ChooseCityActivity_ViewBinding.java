/*
 * Binds ChooseCityActivity's current-city label, list and refresh layout, and wires the back view
 * to a click listener through ButterKnife's Utils lookups. unbind clears them.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  private View view2131296443;

  @UiThread
  public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has a different type. The quoted name
    // identifies the field in that error.
    target.tvNowcity = Utils.findRequiredViewAsType(source, R.id.tv_nowcity, "field 'tvNowcity'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    // Only the back view is stored, because it is the only one given a listener.
    view2131296443 = view;
    view.setOnClickListener(new ChooseCityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityActivity target = this.target;
    // Calling unbind again after the bindings are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNowcity = null;
    target.recyclerview = null;
    target.srlRefresh = null;

    // The listener is removed before the reference is dropped.
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
  }
}
