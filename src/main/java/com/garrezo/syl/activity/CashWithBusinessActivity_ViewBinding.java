/*
 * Connects CashWithBusinessActivity to its layout. The constructor looks up six views by id and
 * writes them into the activity's fields. It then gives each of the four clickable views a
 * listener built from this binding and the activity, and keeps those views so they can be detached
 * later. unbind undoes both steps and may succeed only once per binding.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class CashWithBusinessActivity_ViewBinding implements Unbinder {
  private CashWithBusinessActivity target;

  private View viewImgBack;

  private View viewRlAdress;

  private View viewTxtAlltx;

  private View viewTxtCashwithdrawal;

  @UiThread
  public CashWithBusinessActivity_ViewBinding(final CashWithBusinessActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view in turn; the matching field keeps the reference
    // for unbind.
    View view;
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    target.txtErorrinfo = Utils.findRequiredViewAsType(source, R.id.txt_erorrinfo, "field 'txtErorrinfo'", TextView.class);
    target.imgBank = Utils.findRequiredViewAsType(source, R.id.img_bank, "field 'imgBank'", AppCompatImageView.class);
    target.txtBank = Utils.findRequiredViewAsType(source, R.id.txt_bank, "field 'txtBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new CashWithClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_adress, "method 'onViewClicked'");
    viewRlAdress = view;
    view.setOnClickListener(new CashWithBusinessClickOne(this, target));
    view = Utils.findRequiredView(source, R.id.txt_alltx, "method 'onViewClicked'");
    viewTxtAlltx = view;
    view.setOnClickListener(new CashWithBusinessClickTwo(this, target));
    view = Utils.findRequiredView(source, R.id.txt_cashwithdrawal, "method 'onViewClicked'");
    viewTxtCashwithdrawal = view;
    view.setOnClickListener(new CashWithBusinessClickThree(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CashWithBusinessActivity target = this.target;
    // Clearing target before anything else makes a second call throw instead of running the
    // cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMoney = null;
    target.txtBalance = null;
    target.llBalance = null;
    target.txtErorrinfo = null;
    target.imgBank = null;
    target.txtBank = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding
    // listeners that point at the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewRlAdress.setOnClickListener(null);
    viewRlAdress = null;
    viewTxtAlltx.setOnClickListener(null);
    viewTxtAlltx = null;
    viewTxtCashwithdrawal.setOnClickListener(null);
    viewTxtCashwithdrawal = null;
  }
}
