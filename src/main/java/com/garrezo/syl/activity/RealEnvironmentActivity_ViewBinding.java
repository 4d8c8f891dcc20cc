/*
 * Connects a RealEnvironmentActivity to its layout for ButterKnife. The constructor assigns the
 * title text and the grid RecyclerView and routes back-image clicks to onViewClicked. unbind nulls
 * both fields and detaches the listener, and may run only once.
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

public class RealEnvironmentActivity_ViewBinding implements Unbinder {
  private RealEnvironmentActivity target;

  private View imgBackView;

  @UiThread
  public RealEnvironmentActivity_ViewBinding(final RealEnvironmentActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // img_back has no field, only a click handler, so only its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealEnvironmentActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerview = null;

    // Detaching the listener drops its reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
