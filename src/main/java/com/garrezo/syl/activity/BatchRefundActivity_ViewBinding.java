/*
 * Binds a BatchRefundActivity to its layout. The checkbox and settlement text are stored in the
 * activity's fields and also get debounced click listeners. The recycler is only stored, and the
 * back image only gets a listener. Every listener forwards the clicked view to onViewClicked,
 * which switches on its id. unbind clears the three fields and the three listeners, and throws if
 * called a second time.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class BatchRefundActivity_ViewBinding implements Unbinder {
  private BatchRefundActivity target;

  /**
   * These views are held only so unbind can remove their listeners.
   */
  private View checkboxView;

  private View txtSettlementView;

  private View imgBackView;

  @UiThread
  public BatchRefundActivity_ViewBinding(final BatchRefundActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used twice: cast to CheckBox for the field, and as the click
    // source, so the error description names both uses.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_settlement, "field 'txtSettlement' and method 'onViewClicked'");
    target.txtSettlement = Utils.castView(view, R.id.txt_settlement, "field 'txtSettlement'", TextView.class);
    txtSettlementView = view;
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
    BatchRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first so that any later unbind throws instead of repeating the cleanup.
    this.target = null;

    target.checkbox = null;
    target.recyclerview = null;
    target.txtSettlement = null;

    checkboxView.setOnClickListener(null);
    checkboxView = null;
    txtSettlementView.setOnClickListener(null);
    txtSettlementView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
