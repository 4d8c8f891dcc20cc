/*
 * Binds a ChooseLocationActivity's view fields and click handlers to a view hierarchy, and clears
 * them again in unbind. The constructor looks up each view by id with ButterKnife's required-view
 * helpers, which throw if a view is missing or of the wrong type. It keeps the two clickable views
 * so unbind can detach their listeners. unbind may run only once per binding.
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

import com.baidu.mapapi.map.MapView;
import com.garrezo.syl.R;

public class ChooseLocationActivity_ViewBinding implements Unbinder {
  private ChooseLocationActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View tvCityView;

  private View tvDetermineView;

  @UiThread
  public ChooseLocationActivity_ViewBinding(final ChooseLocationActivity target, View source) {
    this.target = target;

    View view;
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.recNearby = Utils.findRequiredViewAsType(source, R.id.rec_nearby, "field 'recNearby'", RecyclerView.class);
    // One lookup serves both the tvCity field and its click handler, so the view is found once and
    // then cast, not looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new ChooseLocationClickListener(this, target));
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.tvNoshopstore = Utils.findRequiredViewAsType(source, R.id.tv_noshopstore, "field 'tvNoshopstore'", TextView.class);
    // tv_determine is only a click target, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onViewClicked'");
    tvDetermineView = view;
    view.setOnClickListener(new ChooseLocationClickListenerTwo(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLocationActivity target = this.target;
    // A second unbind call fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmapView = null;
    target.recNearby = null;
    target.tvCity = null;
    target.srlRefresh = null;
    target.tvNoshopstore = null;

    // Listeners are removed before the references are dropped, so the views no longer point at
    // this binding or the activity.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
  }
}
