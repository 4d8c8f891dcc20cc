/*
 * Wires HomeActivity's views to its inflated layout and sends clicks on four tab text views to the
 * activity's onViewClicked(View), then undoes all of it in unbind. The constructor finds each view
 * by id with Butter Knife's Utils, which throws if a required view is missing or has the wrong
 * type. The four clickable views are also kept in this object's own fields, so unbind can still
 * reach them after the activity's fields are nulled. unbind works only once; a second call throws
 * IllegalStateException.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null in unbind, and that null is what marks the bindings as
   * cleared.
   */
  private HomeActivity target;

  /**
   * Kept here, apart from target.tvHome, so unbind can remove the click listener after the
   * activity's field has been set to null.
   */
  private View tvHomeView;

  private View tvClassificationView;

  private View tvShoppingcartView;

  private View tvMineView;

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    // The view is looked up once as a plain View and then cast, so the same instance fills the
    // field and gets the listener. The quoted text only goes into the error message if the lookup
    // fails.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    // All four tabs call the same onViewClicked(View), so the activity has to tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classification, "field 'tvClassification' and method 'onViewClicked'");
    target.tvClassification = Utils.castView(view, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    tvClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoppingcart, "field 'tvShoppingcart' and method 'onViewClicked'");
    target.tvShoppingcart = Utils.castView(view, R.id.tv_shoppingcart, "field 'tvShoppingcart'", TextView.class);
    tvShoppingcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onViewClicked'");
    target.tvMine = Utils.castView(view, R.id.tv_mine, "field 'tvMine'", TextView.class);
    tvMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Reads the target before clearing it, so a repeated unbind fails here rather than running
    // into null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMainContent = null;
    target.tvMessageNum = null;
    target.tvHome = null;
    target.tvClassification = null;
    target.tvShoppingcart = null;
    target.tvMine = null;

    // Removes each listener, because the anonymous listeners hold the activity through the
    // captured target.
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvClassificationView.setOnClickListener(null);
    tvClassificationView = null;
    tvShoppingcartView.setOnClickListener(null);
    tvShoppingcartView = null;
    tvMineView.setOnClickListener(null);
    tvMineView = null;
  }
}
