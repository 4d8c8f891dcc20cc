/*
 * Binds a BankCardBusinessActivity to its layout. The constructor stores the recyclerview in the
 * activity and gives the back image and the add-account row debounced listeners. Each listener
 * forwards the clicked view to onViewClicked, which switches on its id. unbind clears the field,
 * removes both listeners, and throws if it was already called.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class BankCardBusinessActivity_ViewBinding implements Unbinder {
  private BankCardBusinessActivity target;

  /**
   * Both clickable views are held only so unbind can remove their listeners.
   */
  private View imgBackView;

  private View llAddcardView;

  @UiThread
  public BankCardBusinessActivity_ViewBinding(final BankCardBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addcard, "method 'onViewClicked'");
    llAddcardView = view;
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
    BankCardBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail with the exception above.
    this.target = null;

    target.recyclerview = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llAddcardView.setOnClickListener(null);
    llAddcardView = null;
  }
}
