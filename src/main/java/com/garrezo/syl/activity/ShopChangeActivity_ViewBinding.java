/*
 * Fills ShopChangeActivity's recyclerview and txtShopsure fields from the layout and routes
 * debounced img_back clicks to the activity's no-argument onViewClicked. unbind, allowed once,
 * clears those fields and detaches that listener.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ShopChangeActivity_ViewBinding implements Unbinder {
  private ShopChangeActivity target;

  private View viewImgBack;

  @UiThread
  public ShopChangeActivity_ViewBinding(final ShopChangeActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing or the view has another type, so onCreate can use
    // these fields without null checks.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.txtShopsure = Utils.findRequiredViewAsType(source, R.id.txt_shopsure, "field 'txtShopsure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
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
    ShopChangeActivity target = this.target;
    // Clearing twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.txtShopsure = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
