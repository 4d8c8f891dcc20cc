/*
 * Connects LoginChooseShopActivity to its layout. The constructor finds the confirm button and the
 * list by id and stores them in the activity's fields. It also routes clicks on the confirm, back
 * and log-out views to onViewClicked. unbind reverses this; it must run once, after the
 * constructor, and the views kept here exist so that unbind can remove their listeners.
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

public class LoginChooseShopActivity_ViewBinding implements Unbinder {
  private LoginChooseShopActivity target;

  private View txtSureView;

  private View imgBackView;

  private View txtLoginoutView;

  @UiThread
  public LoginChooseShopActivity_ViewBinding(final LoginChooseShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and its message names the field and the
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onViewClicked'");
    target.txtSure = Utils.castView(view, R.id.txt_sure, "field 'txtSure'", TextView.class);
    txtSureView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_loginout, "method 'onViewClicked'");
    txtLoginoutView = view;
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
    LoginChooseShopActivity target = this.target;
    // A second unbind fails here instead of clearing fields on a target it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSure = null;
    target.recyclerview = null;

    // Removing the listeners lets each view drop the anonymous listener that still refers to the
    // activity.
    txtSureView.setOnClickListener(null);
    txtSureView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtLoginoutView.setOnClickListener(null);
    txtLoginoutView = null;
  }
}
