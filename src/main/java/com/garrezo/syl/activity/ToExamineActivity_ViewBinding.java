/*
 * Puts a click listener on ToExamineActivity's back image and removes it on unbind; no activity
 * fields are assigned.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ToExamineActivity_ViewBinding implements Unbinder {
  private ToExamineActivity target;

  private View viewImgBack;

  @UiThread
  public ToExamineActivity_ViewBinding(final ToExamineActivity target, View source) {
    this.target = target;

    View view;
    // Throws if img_back is missing from the layout; the description string names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new ToExamineClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // There are no activity fields to clear, so target is only checked, which makes a second
    // unbind throw, and then nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
