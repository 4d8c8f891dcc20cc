/*
 * Binds MyAssetsActivity's balance text and status bar view, and attaches a separate click
 * listener class to each of four views: back, detail, cash withdrawal and bank card. unbind nulls
 * both fields, removes all four listeners and throws if it is called a second time.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class MyAssetsActivity_ViewBinding implements Unbinder {
  private MyAssetsActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View viewImgBack;

  private View viewTxtDetail;

  private View viewRlCashwithdrawal;

  private View viewRlBankcard;

  @UiThread
  public MyAssetsActivity_ViewBinding(final MyAssetsActivity target, View source) {
    this.target = target;

    View view;
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    // statusBarView is a plain View, so it needs no cast.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new MyAssetsFirstClick(this, target));
    view = Utils.findRequiredView(source, R.id.txt_detail, "method 'onViewClicked'");
    viewTxtDetail = view;
    view.setOnClickListener(new MyAssetsSecondClick(this, target));
    view = Utils.findRequiredView(source, R.id.rl_cashwithdrawal, "method 'onViewClicked'");
    viewRlCashwithdrawal = view;
    view.setOnClickListener(new MyAssetsThirdClick(this, target));
    view = Utils.findRequiredView(source, R.id.rl_bankcard, "method 'onViewClicked'");
    viewRlBankcard = view;
    view.setOnClickListener(new MyAssetsFourthClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAssetsActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBalance = null;
    target.statusBarView = null;

    // Removing the listeners stops the views from keeping this binding and the activity reachable.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTxtDetail.setOnClickListener(null);
    viewTxtDetail = null;
    viewRlCashwithdrawal.setOnClickListener(null);
    viewRlCashwithdrawal = null;
    viewRlBankcard.setOnClickListener(null);
    viewRlBankcard = null;
  }
}
