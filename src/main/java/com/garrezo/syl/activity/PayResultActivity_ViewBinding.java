/*
 * Binds PayResultActivity's result text and status bar view, and puts click listeners on its back,
 * home and order-list views. Those three views are kept so that unbind can detach their listeners.
 * unbind clears the fields and listeners and throws if called a second time.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View viewImgBack;

  private View viewTxtBackhome;

  private View viewTxtSeeoder;

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes these lookups throw, and the quoted text identifies the field in the
    // error message.
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'txtResult'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new PayResultBindingListener1(this,target));
    view = Utils.findRequiredView(source, R.id.txt_backhome, "method 'onViewClicked'");
    viewTxtBackhome = view;
    view.setOnClickListener(new PayResultBindingListener2(this,target));
    view = Utils.findRequiredView(source, R.id.txt_seeoder, "method 'onViewClicked'");
    viewTxtSeeoder = view;
    view.setOnClickListener(new PayResultBindingListener3(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // target is cleared just after this check, which is what rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResult = null;
    target.statusBarView = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTxtBackhome.setOnClickListener(null);
    viewTxtBackhome = null;
    viewTxtSeeoder.setOnClickListener(null);
    viewTxtSeeoder = null;
  }
}
