/*
 * Connects a HomeFragment to its layout: the constructor looks up each required view by id inside
 * the given root, assigns it to the fragment's field, and sends clicks on six views to the
 * fragment's onViewClicked. The clickable views are also kept in this binding, so unbind can
 * detach their listeners after nulling the fragment's fields. unbind clears the stored target
 * first, so it works only once. A second call throws.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;
import com.garrezo.syl.utils.SuperSwipeRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each of these six views has a click listener that captures the fragment, so it is stored here
   * for unbind to remove. Without it, the view would keep the fragment reachable after unbind.
   */
  private View viewTvLocation;

  private View viewImgMessage;

  private View viewTxtSearch;

  private View viewLlAll;

  private View viewLlPopularity;

  private View viewLlTastefresh;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view so the same instance gets both the field
    // value and the listener.
    View view;
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.mAblAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAblAppBar'", AppBarLayout.class);
    target.recylerHome = Utils.findRequiredViewAsType(source, R.id.recyler_home, "field 'recylerHome'", RecyclerView.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SuperSwipeRefreshLayout.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // tv_location is both a field and a click target, so it is found once as a plain View and then
    // cast. The description string names both uses for the error message when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    viewTvLocation = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // fast double tap reaches onViewClicked once. Every clickable view shares the one handler,
    // which tells them apart by the clicked view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlForcart = Utils.findRequiredViewAsType(source, R.id.rl_forcart, "field 'rlForcart'", RelativeLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvAlllike = Utils.findRequiredViewAsType(source, R.id.tv_alllike, "field 'tvAlllike'", TextView.class);
    target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
    target.tvPopularityall = Utils.findRequiredViewAsType(source, R.id.tv_popularityall, "field 'tvPopularityall'", TextView.class);
    target.tvTastefresh = Utils.findRequiredViewAsType(source, R.id.tv_tastefresh, "field 'tvTastefresh'", TextView.class);
    target.tvTastefreshfood = Utils.findRequiredViewAsType(source, R.id.tv_tastefreshfood, "field 'tvTastefreshfood'", TextView.class);
    // img_message, txt_search and the three ll_ rows have no field on the fragment. They are
    // looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.img_message, "method 'onViewClicked'");
    viewImgMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_search, "method 'onViewClicked'");
    viewTxtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    viewLlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popularity, "method 'onViewClicked'");
    viewLlPopularity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tastefresh, "method 'onViewClicked'");
    viewLlTastefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of calling
    // setOnClickListener on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so an unbind that fails partway still
    // counts as done.
    this.target = null;

    target.bannerHome = null;
    target.mAblAppBar = null;
    target.recylerHome = null;
    target.recyclerContent = null;
    target.srlRefresh = null;
    target.tvMessageNum = null;
    target.statusBarView = null;
    target.coordinator = null;
    target.tvLocation = null;
    target.rlForcart = null;
    target.tvAll = null;
    target.tvAlllike = null;
    target.tvPopularity = null;
    target.tvPopularityall = null;
    target.tvTastefresh = null;
    target.tvTastefreshfood = null;

    // Removing each listener drops the view's reference to the captured fragment before the stored
    // view itself is released.
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewImgMessage.setOnClickListener(null);
    viewImgMessage = null;
    viewTxtSearch.setOnClickListener(null);
    viewTxtSearch = null;
    viewLlAll.setOnClickListener(null);
    viewLlAll = null;
    viewLlPopularity.setOnClickListener(null);
    viewLlPopularity = null;
    viewLlTastefresh.setOnClickListener(null);
    viewLlTastefresh = null;
  }
}
