/*
 * Binds a BankCardActivity to its layout. The constructor fills the recyclerview field and sends
 * clicks on the back image and the add-card row through debounced listeners to onViewClicked. Each
 * listener passes the clicked view so the activity can switch on its id. unbind may run only once;
 * it clears the field and removes both listeners.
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

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View imgBackView;

  private View llAddcardView;

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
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
    BankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes a repeated unbind throw instead of touching already
    // cleared fields.
    this.target = null;

    target.recyclerview = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llAddcardView.setOnClickListener(null);
    llAddcardView = null;
  }
}
