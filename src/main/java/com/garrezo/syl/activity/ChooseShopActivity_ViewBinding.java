/*
 * Binds ChooseShopActivity's list view and attaches a separate click listener to the back, confirm
 * and logout views. Only the RecyclerView becomes an activity field; the three buttons are kept
 * here just so unbind can detach their listeners. A missing id fails at bind time, and unbind may
 * run only once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ChooseShopActivity_ViewBinding implements Unbinder {
  private ChooseShopActivity target;

  private View imgBackView;

  private View txtSureView;

  private View txtLoginoutView;

  @UiThread
  public ChooseShopActivity_ViewBinding(final ChooseShopActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Only a click target, so the description names the method and no field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new ChooseShopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_sure, "method 'onViewClicked'");
    txtSureView = view;
    view.setOnClickListener(new ChooseShopClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.txt_loginout, "method 'onViewClicked'");
    txtLoginoutView = view;
    view.setOnClickListener(new ChooseShopClickListenerThree(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseShopActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    // Each of the three listeners is removed before its view reference is dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtSureView.setOnClickListener(null);
    txtSureView = null;
    txtLoginoutView.setOnClickListener(null);
    txtLoginoutView = null;
  }
}
