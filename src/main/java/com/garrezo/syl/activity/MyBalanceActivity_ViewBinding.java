/*
 * Wires MyBalanceActivity to its layout for ButterKnife. The constructor fills the two bound
 * fields and attaches a debouncing click listener to each of five clickable views. Every listener
 * calls target.onViewClicked, so the activity tells the taps apart by view id. The clickable views
 * are kept in fields so unbind can later detach their listeners and null out everything it set.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class MyBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyBalanceActivity target;

  private View imgBackView;

  private View txtRechargeView;

  private View rlBankcardView;

  private View rlCashwithdrawalView;

  private View txtDetailView;

  @UiThread
  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the inflated layout, so every id used here must
    // exist in activity_my_balance; the quoted text names the member in that error.
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the current one has been
    // handled, so a fast double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_detail, "method 'onViewClicked'");
    txtDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cashwithdrawal, "method 'onViewClicked'");
    rlCashwithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bankcard, "method 'onViewClicked'");
    rlBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recharge, "method 'onViewClicked'");
    txtRechargeView = view;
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
    MyBalanceActivity target = this.target;
    // A repeated unbind stops here instead of calling methods on view fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBalance = null;
    target.statusBarView = null;

    // Removing the listener drops the anonymous class's hold on the activity, so this view no
    // longer keeps it reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtDetailView.setOnClickListener(null);
    txtDetailView = null;
    rlCashwithdrawalView.setOnClickListener(null);
    rlCashwithdrawalView = null;
    rlBankcardView.setOnClickListener(null);
    rlBankcardView = null;
    txtRechargeView.setOnClickListener(null);
    txtRechargeView = null;
  }
}
