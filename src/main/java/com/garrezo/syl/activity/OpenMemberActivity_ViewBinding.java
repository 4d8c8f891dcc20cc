/*
 * Connects an OpenMemberActivity to the views under a given root. The constructor looks up each
 * required view by resource id and stores a typed reference in the activity's fields. It also
 * gives four views a debouncing click listener that forwards to the activity's onViewClicked.
 * Those four views are kept in private fields so unbind can later detach their listeners; unbind
 * works once per binding and throws on a second call.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class OpenMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; null marks a binding that is already
   * cleared.
   */
  private OpenMemberActivity target;

  /**
   * Kept only so unbind can detach its click listener; the same holds for the three view fields
   * below.
   */
  private View memberDetailView;

  private View backView;

  private View alipayPaymentView;

  private View wechatPaymentView;

  @UiThread
  public OpenMemberActivity_ViewBinding(final OpenMemberActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is missing from source or
    // the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", AppCompatImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.tvIsmember = Utils.findRequiredViewAsType(source, R.id.tv_ismember, "field 'tvIsmember'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.imgKing = Utils.findRequiredViewAsType(source, R.id.img_king, "field 'imgKing'", AppCompatImageView.class);
    // txt_memberdetail is both a field and a click target, so it is fetched once as a plain View,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.txt_memberdetail, "field 'txtMemberdetail' and method 'onViewClicked'");
    target.txtMemberdetail = Utils.castView(view, R.id.txt_memberdetail, "field 'txtMemberdetail'", TextView.class);
    memberDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onViewClicked, passing the clicked view as the only
        // sign of which one was pressed.
        target.onViewClicked(v);
      }
    });
    target.checkboxAlipay = Utils.findRequiredViewAsType(source, R.id.checkbox_alipay, "field 'checkboxAlipay'", CheckBox.class);
    target.checkboxWechatpay = Utils.findRequiredViewAsType(source, R.id.checkbox_wechatpay, "field 'checkboxWechatpay'", CheckBox.class);
    // img_back and the two payment rows are bound only for clicks; no activity field receives
    // them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipaypayment, "method 'onViewClicked'");
    alipayPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechatpayment, "method 'onViewClicked'");
    wechatPaymentView = view;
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
    OpenMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeated call hits the guard above instead of clearing
    // twice.
    this.target = null;

    target.title = null;
    target.imgHeader = null;
    target.txtName = null;
    target.tvIsmember = null;
    target.recyclerview = null;
    target.imgKing = null;
    target.txtMemberdetail = null;
    target.checkboxAlipay = null;
    target.checkboxWechatpay = null;

    // Removing each listener drops the anonymous class's captured reference to the activity before
    // the view itself is released.
    memberDetailView.setOnClickListener(null);
    memberDetailView = null;
    backView.setOnClickListener(null);
    backView = null;
    alipayPaymentView.setOnClickListener(null);
    alipayPaymentView = null;
    wechatPaymentView.setOnClickListener(null);
    wechatPaymentView = null;
  }
}
