/*
 * Connects SupplierDetailActivity's fields and clicks to its layout: the constructor finds each
 * required view by id in source, casts it and assigns it to the activity's field. It gives each of
 * the seven clickable views its own listener object, built from this binding and the target.
 * unbind undoes this by nulling every field and detaching every listener. Because target is
 * cleared on the first unbind, each instance can be unbound only once.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gigamole.library.ShadowLayout;
import com.garrezo.syl.R;

public class SupplierDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and uses that to refuse a second
   * call.
   */
  private SupplierDetailActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; img_cart and
   * txt_search have no field in the activity.
   */
  private View imgBackView;
  private View imgDownView;
  private View txtCommodityView;
  private View txtShopView;
  private View txtToCartView;
  private View imgCartView;

  private View txtSearchView;

  @UiThread
  public SupplierDetailActivity_ViewBinding(final SupplierDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the error message if the id is missing or the view has
    // another type.
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    // Found and cast in two steps because the same view serves both as the field value and as the
    // host of a click listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    imgBackView = view;
    // A separate listener class is used for each clickable view, each built from this binding and
    // the target.
    view.setOnClickListener(new SupplierDetailClickListener(this, target));
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", AppCompatImageView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", AppCompatImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.txtNickname = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'txtNickname'", TextView.class);
    target.txtDiscrible = Utils.findRequiredViewAsType(source, R.id.txt_discrible, "field 'txtDiscrible'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_down, "field 'imgDown' and method 'onViewClicked'");
    target.imgDown = Utils.castView(view, R.id.img_down, "field 'imgDown'", AppCompatImageView.class);
    imgDownView = view;
    view.setOnClickListener(new SupplierDetailSecondClickListener(this, target));
    target.shadowUp = Utils.findRequiredViewAsType(source, R.id.shadow_up, "field 'shadowUp'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_commdity, "field 'txtCommdity' and method 'onViewClicked'");
    target.txtCommdity = Utils.castView(view, R.id.txt_commdity, "field 'txtCommdity'", TextView.class);
    txtCommodityView = view;
    view.setOnClickListener(new SupplierDetailThirdClickListener(this, target));
    target.rlRgtitle = Utils.findRequiredViewAsType(source, R.id.rl_rgtitle, "field 'rlRgtitle'", RelativeLayout.class);
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_shop, "field 'txtShop' and method 'onViewClicked'");
    target.txtShop = Utils.castView(view, R.id.txt_shop, "field 'txtShop'", TextView.class);
    txtShopView = view;
    view.setOnClickListener(new SupplierDetailFourthClickListener(this, target));
    target.txtFullreduce = Utils.findRequiredViewAsType(source, R.id.txt_fullreduce, "field 'txtFullreduce'", TextView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.txtSumprice = Utils.findRequiredViewAsType(source, R.id.txt_sumprice, "field 'txtSumprice'", TextView.class);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_tocart, "field 'txtTocart' and method 'onViewClicked'");
    target.txtTocart = Utils.castView(view, R.id.txt_tocart, "field 'txtTocart'", TextView.class);
    txtToCartView = view;
    view.setOnClickListener(new SupplierDetailFifthClickListener(this, target));
    target.llForpop = Utils.findRequiredViewAsType(source, R.id.ll_forpop, "field 'llForpop'", LinearLayout.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // Only a click method is bound for img_cart and txt_search, so neither is assigned to a field
    // of the target.
    view = Utils.findRequiredView(source, R.id.img_cart, "method 'onViewClicked'");
    imgCartView = view;
    view.setOnClickListener(new SupplierDetailSixthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_search, "method 'onViewClicked'");
    txtSearchView = view;
    view.setOnClickListener(new SupplierDetailSeventhClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierDetailActivity target = this.target;
    // target is read into a local variable and then nulled, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageNum = null;
    target.imgBack = null;
    target.imgSearch = null;
    target.imgClear = null;
    target.rlSearch = null;
    target.txtNickname = null;
    target.txtDiscrible = null;
    target.imgDown = null;
    target.shadowUp = null;
    target.txtCommdity = null;
    target.rlRgtitle = null;
    target.viewTitle = null;
    target.llBottom = null;
    target.imgLogo = null;
    target.txtShop = null;
    target.txtFullreduce = null;
    target.fragment = null;
    target.txtSumprice = null;
    target.txtTip = null;
    target.txtTocart = null;
    target.llForpop = null;
    target.statusBarView = null;

    // Detaching the listeners drops the views' references to listener objects that hold the
    // target, so the views no longer point back to it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgDownView.setOnClickListener(null);
    imgDownView = null;
    txtCommodityView.setOnClickListener(null);
    txtCommodityView = null;
    txtShopView.setOnClickListener(null);
    txtShopView = null;
    txtToCartView.setOnClickListener(null);
    txtToCartView = null;
    imgCartView.setOnClickListener(null);
    imgCartView = null;
    txtSearchView.setOnClickListener(null);
    txtSearchView = null;
  }
}
