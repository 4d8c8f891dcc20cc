/*
 * Wires the cashier screen's views into a StockCashierActivity and routes clicks on its back
 * arrow, its payment row and its confirm text to the activity's single onViewClicked(View)
 * handler, which tells them apart by the view passed in. The constructor looks up every required
 * view in the given source tree and stores it in the activity's fields. It also keeps its own
 * reference to each clickable view so that unbind() can later detach the listeners and clear every
 * field.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class StockCashierActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses null here to detect a
   * second call.
   */
  private StockCashierActivity target;

  private View imgBackView;

  private View rlSylpaymentView;

  private View txtSurepayView;

  @UiThread
  public StockCashierActivity_ViewBinding(StockCashierActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is absent from the layout, so a layout edit
    // that drops this view breaks binding at once instead of producing a later null dereference.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    imgBackView = view;
    // A debouncing listener suppresses a second click delivered in quick succession, so a double
    // tap on back does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtAllprice = Utils.findRequiredViewAsType(source, R.id.txt_allprice, "field 'txtAllprice'", TextView.class);
    target.llResidual = Utils.findRequiredViewAsType(source, R.id.ll_residual, "field 'llResidual'", LinearLayout.class);
    target.imgTosylpayment = Utils.findRequiredViewAsType(source, R.id.img_tosylpayment, "field 'imgTosylpayment'", AppCompatImageView.class);
    target.checkboxSyl = Utils.findRequiredViewAsType(source, R.id.checkbox_syl, "field 'checkboxSyl'", CheckBox.class);
    target.imgSylpay = Utils.findRequiredViewAsType(source, R.id.img_sylpay, "field 'imgSylpay'", AppCompatImageView.class);
    target.txtSylpay = Utils.findRequiredViewAsType(source, R.id.txt_sylpay, "field 'txtSylpay'", TextView.class);
    target.txtSylpayreset = Utils.findRequiredViewAsType(source, R.id.txt_sylpayreset, "field 'txtSylpayreset'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sylpayment, "field 'rlSylpayment' and method 'onViewClicked'");
    target.rlSylpayment = Utils.castView(view, R.id.rl_sylpayment, "field 'rlSylpayment'", RelativeLayout.class);
    rlSylpaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_surepay, "field 'txtSurepay' and method 'onViewClicked'");
    target.txtSurepay = Utils.castView(view, R.id.txt_surepay, "field 'txtSurepay'", TextView.class);
    txtSurepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, because the activity only hands it to the status-bar
    // library.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StockCashierActivity target = this.target;
    // The bindings can be cleared only once; a second unbind() fails fast rather than
    // dereferencing the already-cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtAllprice = null;
    target.llResidual = null;
    target.imgTosylpayment = null;
    target.checkboxSyl = null;
    target.imgSylpay = null;
    target.txtSylpay = null;
    target.txtSylpayreset = null;
    target.rlSylpayment = null;
    target.txtSurepay = null;
    target.statusBarView = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which capture the
    // target activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlSylpaymentView.setOnClickListener(null);
    rlSylpaymentView = null;
    txtSurepayView.setOnClickListener(null);
    txtSurepayView = null;
  }
}
