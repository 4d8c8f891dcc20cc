/*
 * Wires a CarActivity to its layout. The back image, title and top bar are bound to the activity's
 * fields, and the back image and the delete text both call onViewClicked through debouncing
 * listeners. unbind clears those fields and listeners, and may be called only once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class CarActivity_ViewBinding implements Unbinder {

  private CarActivity target;

  private View imgBackView;
  private View deleteView;

  @UiThread
  public CarActivity_ViewBinding(CarActivity target, View source) {
    this.target = target;

    View view;
    // img_back is both a field and a click target, so the view is looked up once, cast for the
    // field and kept for unbinding. The cast fails if the view is not an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // txt_delete has no field in the activity; the view is stored only here so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.txt_delete, "method 'onViewClicked'");
    deleteView = view;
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
    CarActivity target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.title = null;
    target.rlTop = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
