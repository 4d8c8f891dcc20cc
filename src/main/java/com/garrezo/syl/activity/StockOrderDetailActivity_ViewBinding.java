/*
 * Binds StockOrderDetailActivity's views from its inflated layout and routes clicks on the back
 * and support icons to onViewClicked(View). The constructor looks up 22 required views. Only the
 * two clickable ones are also held in fields here, so that unbind() can remove their listeners.
 * Every other view is stored only in the activity's fields. unbind() clears those fields and the
 * listeners, and it may be called only once.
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

public class StockOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the bindings as already
   * released.
   */
  private StockOrderDetailActivity target;

  private View imgBackView;

  private View imgKefuView;

  @UiThread
  public StockOrderDetailActivity_ViewBinding(StockOrderDetailActivity target, View source) {
    this.target = target;

    // statusBarView is bound first because it needs no cast; the activity passes it to the
    // status-bar library in onCreate right after binding.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    imgBackView = view;
    // Both icons share one handler, so each click passes the clicked view (p0) through to
    // onViewClicked, which chooses its branch by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each findRequiredViewAsType call both requires the id to be present and checks its class, so
    // changing a view's type in the layout breaks binding here instead of causing a
    // ClassCastException later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_kefu, "field 'imgKefu' and method 'onViewClicked'");
    target.imgKefu = Utils.castView(view, R.id.img_kefu, "field 'imgKefu'", AppCompatImageView.class);
    imgKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.txtTopay = Utils.findRequiredViewAsType(source, R.id.txt_topay, "field 'txtTopay'", TextView.class);
    target.txtConfirmreceived = Utils.findRequiredViewAsType(source, R.id.txt_confirmreceived, "field 'txtConfirmreceived'", TextView.class);
    target.txtCancelorder = Utils.findRequiredViewAsType(source, R.id.txt_cancelorder, "field 'txtCancelorder'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.txtSecondtitle = Utils.findRequiredViewAsType(source, R.id.txt_secondtitle, "field 'txtSecondtitle'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.txtTotalprice = Utils.findRequiredViewAsType(source, R.id.txt_totalprice, "field 'txtTotalprice'", TextView.class);
    target.rlResettime = Utils.findRequiredViewAsType(source, R.id.rl_resettime, "field 'rlResettime'", RelativeLayout.class);
    target.rlUserinfo = Utils.findRequiredViewAsType(source, R.id.rl_userinfo, "field 'rlUserinfo'", RelativeLayout.class);
    // Bound as a RecyclerView even though the field is named expandablelist; its type must match
    // the layout element.
    target.expandablelist = Utils.findRequiredViewAsType(source, R.id.expandablelist, "field 'expandablelist'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.txtOrdernum = Utils.findRequiredViewAsType(source, R.id.txt_ordernum, "field 'txtOrdernum'", TextView.class);
    target.txtOrdertime = Utils.findRequiredViewAsType(source, R.id.txt_ordertime, "field 'txtOrdertime'", TextView.class);
    target.txtPaytype = Utils.findRequiredViewAsType(source, R.id.txt_paytype, "field 'txtPaytype'", TextView.class);
    target.rlPaytype = Utils.findRequiredViewAsType(source, R.id.rl_paytype, "field 'rlPaytype'", RelativeLayout.class);
    target.txtTsnumber = Utils.findRequiredViewAsType(source, R.id.txt_tsnumber, "field 'txtTsnumber'", TextView.class);
    target.rlTsnumber = Utils.findRequiredViewAsType(source, R.id.rl_tsnumber, "field 'rlTsnumber'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockOrderDetailActivity target = this.target;
    // Calling unbind() twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.imgBack = null;
    target.title = null;
    target.imgKefu = null;
    target.rlTop = null;
    target.txtTopay = null;
    target.txtConfirmreceived = null;
    target.txtCancelorder = null;
    target.rlBottom = null;
    target.txtSecondtitle = null;
    target.txtMoney = null;
    target.txtTotalprice = null;
    target.rlResettime = null;
    target.rlUserinfo = null;
    target.expandablelist = null;
    target.llContent = null;
    target.txtOrdernum = null;
    target.txtOrdertime = null;
    target.txtPaytype = null;
    target.rlPaytype = null;
    target.txtTsnumber = null;
    target.rlTsnumber = null;

    // Only the two views given listeners in the constructor need their listeners cleared; the rest
    // were only assigned to fields.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgKefuView.setOnClickListener(null);
    imgKefuView = null;
  }
}
