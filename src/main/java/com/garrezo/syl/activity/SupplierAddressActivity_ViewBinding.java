package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.garrezo.syl.R;

/**
 * Binds SupplierAddressActivity's map view and sends back-icon clicks to its no-argument
 * onViewClicked(). The icon is kept only in backView, so that unbind() can remove its listener.
 */
public class SupplierAddressActivity_ViewBinding implements Unbinder {
  private SupplierAddressActivity target;

  private View backView;

  @UiThread
  public SupplierAddressActivity_ViewBinding(SupplierAddressActivity target, View source) {
    this.target = target;

    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    View view;
    // The back icon is bound only for its click, with no target field, so only backView here
    // refers to it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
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
    SupplierAddressActivity target = this.target;
    // A second unbind() throws before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmapView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
