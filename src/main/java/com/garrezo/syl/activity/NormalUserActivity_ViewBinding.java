/*
 * ButterKnife binding for NormalUserActivity. It binds no fields and only attaches debouncing
 * listeners to the next and back views, both calling onViewClicked. The form fields are read from
 * the fragment, not bound here. unbind detaches both listeners and rejects a second call.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class NormalUserActivity_ViewBinding implements Unbinder {
  private NormalUserActivity target;

  private View txtNextView;

  private View imgBackView;

  @UiThread
  public NormalUserActivity_ViewBinding(final NormalUserActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is required, so a layout without txt_next makes this constructor throw.
    view = Utils.findRequiredView(source, R.id.txt_next, "method 'onViewClicked'");
    txtNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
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
    NormalUserActivity target = this.target;
    // target is nulled by the first unbind, so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the references these views hold to the activity.
    txtNextView.setOnClickListener(null);
    txtNextView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
