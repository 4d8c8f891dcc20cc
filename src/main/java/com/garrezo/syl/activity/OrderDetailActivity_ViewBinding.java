/*
 * Wires an OrderDetailActivity to the views under a given root. The constructor looks up each
 * @BindView field's view by resource id and assigns it to the activity. It also attaches
 * debouncing click listeners on img_back and img_kefu that forward to onViewClicked, matching the
 * ids in the activity's @OnClick. The two clickable views are kept in private fields so unbind can
 * detach their listeners. unbind also nulls every view field the constructor set, leaves orderNo
 * and disposable alone, and works only once per binding.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; nulled by unbind, after which a second unbind throws.
   */
  private OrderDetailActivity target;

  /**
   * img_back view, kept so unbind can remove its click listener.
   */
  private View backView;

  /**
   * img_kefu view, kept only for listener removal; the activity has no field for it.
   */
  private View kefuView;

  /**
   * Must run on the UI thread, as the annotation states, since it reads views and sets listeners.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // img_back is both a field and a click target, so the generic lookup is cast for the field and
    // the same view object gets the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    backView = view;
    // The debouncing listener ignores clicks that arrive in quick succession after one already
    // handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each typed lookup throws, naming the quoted field, when the id is absent from source or the
    // view is of another class; the order of lookups does not matter since none depends on
    // another.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.txtTopay = Utils.findRequiredViewAsType(source, R.id.txt_topay, "field 'txtTopay'", TextView.class);
    target.txtCancelorder = Utils.findRequiredViewAsType(source, R.id.txt_cancelorder, "field 'txtCancelorder'", TextView.class);
    target.txtDeleteorderTopay = Utils.findRequiredViewAsType(source, R.id.txt_deleteorder_topay, "field 'txtDeleteorderTopay'", TextView.class);
    target.txtSurerecevied = Utils.findRequiredViewAsType(source, R.id.txt_surerecevied, "field 'txtSurerecevied'", TextView.class);
    target.txtAnotherorder = Utils.findRequiredViewAsType(source, R.id.txt_anotherorder, "field 'txtAnotherorder'", TextView.class);
    target.txtDeleteorderForagain = Utils.findRequiredViewAsType(source, R.id.txt_deleteorder_foragain, "field 'txtDeleteorderForagain'", TextView.class);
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
    target.txtTotalresettime = Utils.findRequiredViewAsType(source, R.id.txt_totalresettime, "field 'txtTotalresettime'", TextView.class);
    target.txtMemdiscount = Utils.findRequiredViewAsType(source, R.id.txt_memdiscount, "field 'txtMemdiscount'", TextView.class);
    target.rlMemdiscout = Utils.findRequiredViewAsType(source, R.id.rl_memdiscout, "field 'rlMemdiscout'", RelativeLayout.class);
    // statusBarView is declared as a plain View, so the untyped lookup suffices and no cast is
    // needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.txtShbackmoney = Utils.findRequiredViewAsType(source, R.id.txt_shbackmoney, "field 'txtShbackmoney'", TextView.class);
    target.txtPsbackmoney = Utils.findRequiredViewAsType(source, R.id.txt_psbackmoney, "field 'txtPsbackmoney'", TextView.class);
    target.txtToevaluate = Utils.findRequiredViewAsType(source, R.id.txt_toevaluate, "field 'txtToevaluate'", TextView.class);
    target.txtEvaluateagin = Utils.findRequiredViewAsType(source, R.id.txt_evaluateagin, "field 'txtEvaluateagin'", TextView.class);
    target.txtPjbackmoney = Utils.findRequiredViewAsType(source, R.id.txt_pjbackmoney, "field 'txtPjbackmoney'", TextView.class);
    // img_kefu is looked up only for its click listener, matching the ids in the activity's
    // @OnClick.
    view = Utils.findRequiredView(source, R.id.img_kefu, "method 'onViewClicked'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same onViewClicked, which switches on the view id to finish the
        // screen or open the customer-service page.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the clearing below can still reach the
    // activity.
    OrderDetailActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here; adding a bound view means adding both
    // its lookup and its clearing line.
    target.imgBack = null;
    target.title = null;
    target.rlTop = null;
    target.txtTopay = null;
    target.txtCancelorder = null;
    target.txtDeleteorderTopay = null;
    target.txtSurerecevied = null;
    target.txtAnotherorder = null;
    target.txtDeleteorderForagain = null;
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
    target.txtTotalresettime = null;
    target.txtMemdiscount = null;
    target.rlMemdiscout = null;
    target.statusBarView = null;
    target.scrollview = null;
    target.txtShbackmoney = null;
    target.txtPsbackmoney = null;
    target.txtToevaluate = null;
    target.txtEvaluateagin = null;
    target.txtPjbackmoney = null;

    // Detaching the listeners removes each anonymous listener's captured reference to the
    // activity, and then the views themselves are released.
    backView.setOnClickListener(null);
    backView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
  }
}
