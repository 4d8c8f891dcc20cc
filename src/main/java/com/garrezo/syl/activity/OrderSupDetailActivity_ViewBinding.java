/*
 * Connects OrderSupDetailActivity to its inflated layout. The constructor looks up each bound view
 * by id in source, casts it to the field's type and stores it on target. It also attaches click
 * listeners to the four views that onViewClicked handles, keeping each of them in a private field
 * so unbind can detach the listener later. unbind clears all target fields and listeners and can
 * run only once, because a second call throws. The constructor is marked to run on the UI thread
 * since it touches views.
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
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class OrderSupDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which also marks the binding
   * as cleared.
   */
  private OrderSupDetailActivity target;

  /**
   * Kept only so unbind can remove the listener this view holds. The same applies to the three
   * view fields below.
   */
  private View viewImgBack;

  private View viewImgKefu;

  private View viewLlNavigation;

  private View viewLlCallphone;

  /**
   * findRequiredView throws when an id is missing from source, and the quoted description names
   * the field or method in that error.
   */
  @UiThread
  public OrderSupDetailActivity_ViewBinding(final OrderSupDetailActivity target, View source) {
    this.target = target;

    View view;
    // img_back serves both as the imgBack field and as a click target. It is found once, then
    // cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    viewImgBack = view;
    // The listener receives this binding and the target. The four numbered listener classes
    // correspond to the four clickable ids one to one.
    view.setOnClickListener(new OrderSupDetailBindingListener1(this,target));
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.txtSecondtitle = Utils.findRequiredViewAsType(source, R.id.txt_secondtitle, "field 'txtSecondtitle'", TextView.class);
    target.txtResetnumt = Utils.findRequiredViewAsType(source, R.id.txt_resetnumt, "field 'txtResetnumt'", TextView.class);
    target.txtResettime = Utils.findRequiredViewAsType(source, R.id.txt_resettime, "field 'txtResettime'", TextView.class);
    target.rlResettime = Utils.findRequiredViewAsType(source, R.id.rl_resettime, "field 'rlResettime'", RelativeLayout.class);
    target.imgLocaiton = Utils.findRequiredViewAsType(source, R.id.img_locaiton, "field 'imgLocaiton'", AppCompatImageView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.txtPhonenum = Utils.findRequiredViewAsType(source, R.id.txt_phonenum, "field 'txtPhonenum'", TextView.class);
    target.rlReciveduser = Utils.findRequiredViewAsType(source, R.id.rl_reciveduser, "field 'rlReciveduser'", RelativeLayout.class);
    target.rlUserinfo = Utils.findRequiredViewAsType(source, R.id.rl_userinfo, "field 'rlUserinfo'", RelativeLayout.class);
    target.txtNickname = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'txtNickname'", TextView.class);
    target.txtTotalprice = Utils.findRequiredViewAsType(source, R.id.txt_totalprice, "field 'txtTotalprice'", TextView.class);
    target.txtFeeprice = Utils.findRequiredViewAsType(source, R.id.txt_feeprice, "field 'txtFeeprice'", TextView.class);
    target.txtFullreduceprice = Utils.findRequiredViewAsType(source, R.id.txt_fullreduceprice, "field 'txtFullreduceprice'", TextView.class);
    target.txtFinalprice = Utils.findRequiredViewAsType(source, R.id.txt_finalprice, "field 'txtFinalprice'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.txtOrdernum = Utils.findRequiredViewAsType(source, R.id.txt_ordernum, "field 'txtOrdernum'", TextView.class);
    target.txtOrdertime = Utils.findRequiredViewAsType(source, R.id.txt_ordertime, "field 'txtOrdertime'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtPaytype = Utils.findRequiredViewAsType(source, R.id.txt_paytype, "field 'txtPaytype'", TextView.class);
    target.rlPaytype = Utils.findRequiredViewAsType(source, R.id.rl_paytype, "field 'rlPaytype'", RelativeLayout.class);
    target.txtTsnumber = Utils.findRequiredViewAsType(source, R.id.txt_tsnumber, "field 'txtTsnumber'", TextView.class);
    target.rlTsnumber = Utils.findRequiredViewAsType(source, R.id.rl_tsnumber, "field 'rlTsnumber'", RelativeLayout.class);
    target.expandablelist = Utils.findRequiredViewAsType(source, R.id.expandablelist, "field 'expandablelist'", RecyclerView.class);
    target.txtTodeliverygoods = Utils.findRequiredViewAsType(source, R.id.txt_todeliverygoods, "field 'txtTodeliverygoods'", TextView.class);
    target.txtTotalresettime = Utils.findRequiredViewAsType(source, R.id.txt_totalresettime, "field 'txtTotalresettime'", TextView.class);
    // statusBarView is a plain View, so the untyped lookup is used and no cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.txtViewcomments = Utils.findRequiredViewAsType(source, R.id.txt_viewcomments, "field 'txtViewcomments'", TextView.class);
    target.txtViewrefund = Utils.findRequiredViewAsType(source, R.id.txt_viewrefund, "field 'txtViewrefund'", TextView.class);
    target.txtConfirmdelivery = Utils.findRequiredViewAsType(source, R.id.txt_confirmdelivery, "field 'txtConfirmdelivery'", TextView.class);
    // The remaining three clickable views have no field on the activity. They are only found,
    // stored here and given listeners.
    view = Utils.findRequiredView(source, R.id.img_kefu, "method 'onViewClicked'");
    viewImgKefu = view;
    view.setOnClickListener(new OrderSupDetailBindingListener2(this,target));
    view = Utils.findRequiredView(source, R.id.ll_navigation, "method 'onViewClicked'");
    viewLlNavigation = view;
    view.setOnClickListener(new OrderSupDetailBindingListener3(this,target));
    view = Utils.findRequiredView(source, R.id.ll_callphone, "method 'onViewClicked'");
    viewLlCallphone = view;
    view.setOnClickListener(new OrderSupDetailBindingListener4(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSupDetailActivity target = this.target;
    // target is read first and cleared before the field resets, so a second call fails here
    // instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to views from the old layout.
    target.imgBack = null;
    target.title = null;
    target.rlTop = null;
    target.rlBottom = null;
    target.txtSecondtitle = null;
    target.txtResetnumt = null;
    target.txtResettime = null;
    target.rlResettime = null;
    target.imgLocaiton = null;
    target.txtUsername = null;
    target.txtPhonenum = null;
    target.rlReciveduser = null;
    target.rlUserinfo = null;
    target.txtNickname = null;
    target.txtTotalprice = null;
    target.txtFeeprice = null;
    target.txtFullreduceprice = null;
    target.txtFinalprice = null;
    target.llContent = null;
    target.txtOrdernum = null;
    target.txtOrdertime = null;
    target.txtAddress = null;
    target.txtPaytype = null;
    target.rlPaytype = null;
    target.txtTsnumber = null;
    target.rlTsnumber = null;
    target.expandablelist = null;
    target.txtTodeliverygoods = null;
    target.txtTotalresettime = null;
    target.statusBarView = null;
    target.txtViewcomments = null;
    target.txtViewrefund = null;
    target.txtConfirmdelivery = null;

    // Each listener is cleared while its view is still referenced, and then the reference is
    // dropped, so the views stop holding this binding and the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgKefu.setOnClickListener(null);
    viewImgKefu = null;
    viewLlNavigation.setOnClickListener(null);
    viewLlNavigation = null;
    viewLlCallphone.setOnClickListener(null);
    viewLlCallphone = null;
  }
}
