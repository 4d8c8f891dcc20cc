/*
 * Binds the amount EditText and sends clicks from both img_back and txt_apply into the single
 * onViewClicked(View), which switches on the id. unbind clears the field and both listeners, and
 * fails if it is called twice.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class HelpMoneyActivity_ViewBinding implements Unbinder {
  private HelpMoneyActivity target;

  private View viewImgBack;

  private View viewTxtApply;

  @UiThread
  public HelpMoneyActivity_ViewBinding(final HelpMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so the activity can tell the two buttons apart by
        // getId.
        target.onViewClicked(v);
      }
    });
    // The local view variable is reused for the second lookup. Each button is kept in its own
    // field so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.txt_apply, "method 'onViewClicked'");
    viewTxtApply = view;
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
    HelpMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means a repeated unbind fails at the check above.
    this.target = null;

    target.edtMoney = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTxtApply.setOnClickListener(null);
    viewTxtApply = null;
  }
}
