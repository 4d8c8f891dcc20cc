/*
 * Attaches debouncing click listeners to img_back, rl_fullreduce and rl_distributionfee in
 * ShopManageActivity's layout, each passing the clicked view to onViewClicked(View), which
 * switches on its id. No activity fields are filled, so unbind only detaches the three listeners
 * after clearing the target.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ShopManageActivity_ViewBinding implements Unbinder {
  private ShopManageActivity target;

  private View viewImgBack;

  private View viewRlFullreduce;

  private View viewRlDistributionfee;

  @UiThread
  public ShopManageActivity_ViewBinding(final ShopManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the bound method if an id is absent,
    // so all three views must exist in the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fullreduce, "method 'onViewClicked'");
    viewRlFullreduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_distributionfee, "method 'onViewClicked'");
    viewRlDistributionfee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageActivity target = this.target;
    // Guards against a second unbind: target is cleared first, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewRlFullreduce.setOnClickListener(null);
    viewRlFullreduce = null;
    viewRlDistributionfee.setOnClickListener(null);
    viewRlDistributionfee = null;
  }
}
