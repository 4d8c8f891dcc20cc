/*
 * Binds the views of the order-confirmation screen to fields of a ConfirmationOrderActivity, wires
 * its back button, and later undoes both. The constructor looks up every view by id inside the
 * given source view and assigns it straight into the activity's fields, so those fields are filled
 * as construction proceeds. unbind may be called at most once; afterwards the activity's bound
 * fields are null and the back button no longer calls into it.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class ConfirmationOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ConfirmationOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener installed on it.
   */
  private View viewImgBack;

  /**
   * Must run on the UI thread; source is the view tree searched for every id below.
   */
  @UiThread
  public ConfirmationOrderActivity_ViewBinding(final ConfirmationOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another class, naming the field in
    // the message. A layout missing any one of these views therefore stops binding at that point,
    // with the earlier fields already set.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.txtLogin = Utils.findRequiredViewAsType(source, R.id.txt_login, "field 'txtLogin'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", AppCompatImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", AppCompatImageView.class);
    target.txtAdress = Utils.findRequiredViewAsType(source, R.id.txt_adress, "field 'txtAdress'", TextView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.llPaymenttype = Utils.findRequiredViewAsType(source, R.id.ll_paymenttype, "field 'llPaymenttype'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.txtTotalprice = Utils.findRequiredViewAsType(source, R.id.txt_totalprice, "field 'txtTotalprice'", TextView.class);
    target.txtIntegralprice = Utils.findRequiredViewAsType(source, R.id.txt_integralprice, "field 'txtIntegralprice'", TextView.class);
    target.txtFeeprice = Utils.findRequiredViewAsType(source, R.id.txt_feeprice, "field 'txtFeeprice'", TextView.class);
    target.txtFullreduceprice = Utils.findRequiredViewAsType(source, R.id.txt_fullreduceprice, "field 'txtFullreduceprice'", TextView.class);
    target.txtFinalprice = Utils.findRequiredViewAsType(source, R.id.txt_finalprice, "field 'txtFinalprice'", TextView.class);
    target.txtPhonenum = Utils.findRequiredViewAsType(source, R.id.txt_phonenum, "field 'txtPhonenum'", TextView.class);
    // Looked up without a type check because the field is held as a plain View.
    target.viewForpop = Utils.findRequiredView(source, R.id.view_forpop, "field 'viewForpop'");
    target.llForpop = Utils.findRequiredViewAsType(source, R.id.ll_forpop, "field 'llForpop'", LinearLayout.class);
    target.txtIntegral = Utils.findRequiredViewAsType(source, R.id.txt_integral, "field 'txtIntegral'", TextView.class);
    target.txtReduction = Utils.findRequiredViewAsType(source, R.id.txt_reduction, "field 'txtReduction'", TextView.class);
    target.rlIntegral = Utils.findRequiredViewAsType(source, R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
    target.rlReduction = Utils.findRequiredViewAsType(source, R.id.rl_reduction, "field 'rlReduction'", RelativeLayout.class);
    target.txtDiscountprice = Utils.findRequiredViewAsType(source, R.id.txt_discountprice, "field 'txtDiscountprice'", TextView.class);
    target.rlMemdiscount = Utils.findRequiredViewAsType(source, R.id.rl_memdiscount, "field 'rlMemdiscount'", RelativeLayout.class);
    // The back button is not stored on the activity; the description names the handler method for
    // the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before it
    // forwards to the activity's no-argument handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Subclasses that override this must call through to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConfirmationOrderActivity target = this.target;
    // Reading and clearing target first makes a second call fail here instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references into the view tree once
    // unbound.
    target.title = null;
    target.rlTop = null;
    target.txtLogin = null;
    target.llBottom = null;
    target.imgLocation = null;
    target.imgRight = null;
    target.txtAdress = null;
    target.txtUsername = null;
    target.rlLocation = null;
    target.llPaymenttype = null;
    target.recyclerview = null;
    target.txtTotalprice = null;
    target.txtIntegralprice = null;
    target.txtFeeprice = null;
    target.txtFullreduceprice = null;
    target.txtFinalprice = null;
    target.txtPhonenum = null;
    target.viewForpop = null;
    target.llForpop = null;
    target.txtIntegral = null;
    target.txtReduction = null;
    target.rlIntegral = null;
    target.rlReduction = null;
    target.txtDiscountprice = null;
    target.rlMemdiscount = null;

    // Removing the listener stops a late click from reaching an activity whose views have been
    // cleared.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
