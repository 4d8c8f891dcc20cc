/*
 * Connects a BusinessActivity to its layout. The constructor looks up the container and title
 * views and sets the next and back buttons to call onViewClicked through debouncing listeners;
 * unbind reverses that. The button views are kept here only so unbind can remove their listeners.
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

public class BusinessActivity_ViewBinding implements Unbinder {

  private BusinessActivity target;

  private View txtNextView;
  private View imgBackView;

  /**
   * A lookup fails if a view is missing or of the wrong type, and the message names the field or
   * method. Both buttons share onViewClicked, which switches on the view id.
   */
  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target, View source) {
    this.target = target;

    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.txt_next, "method 'onViewClicked'");
    txtNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

  }

  /**
   * Can run only once: target is cleared first, so a second call throws. Clearing the fields and
   * listeners drops this binding's references to the activity's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment = null;
    target.title = null;

    txtNextView.setOnClickListener(null);
    txtNextView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
