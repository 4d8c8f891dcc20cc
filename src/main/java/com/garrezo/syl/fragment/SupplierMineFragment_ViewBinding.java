/*
 * Connects SupplierMineFragment to its inflated layout. The constructor looks up each required
 * view in the source, stores nine of them in the fragment's fields and gives each of the ten
 * clickable views its own listener object built from this binding and the fragment. It keeps its
 * own reference to every clickable view so that unbind can detach the listeners later, including
 * the five views the fragment has no field for. unbind may run once; it clears the fragment's
 * fields, removes each listener and drops the stored views.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class SupplierMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
   */
  private SupplierMineFragment target;

  /**
   * Kept so unbind can remove this view's listener; the other view fields below serve the same
   * purpose.
   */
  private View viewModifydata;

  private View viewAccountsecurity;

  private View viewCheckupdate;

  private View viewFeedback;

  private View viewLoginout;

  private View viewAboutus;

  private View viewSupplierchain;

  private View viewPersonmanage;

  private View viewTouser;

  private View viewChangeshop;

  @UiThread
  public SupplierMineFragment_ViewBinding(final SupplierMineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the layout lacks the id, so a missing view
    // is reported while the fragment's view is being created rather than on first use.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", AppCompatImageView.class);
    target.txtNickname = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'txtNickname'", TextView.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a RelativeLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.rl_modifydata, "field 'rlModifydata' and method 'onViewClicked'");
    target.rlModifydata = Utils.castView(view, R.id.rl_modifydata, "field 'rlModifydata'", RelativeLayout.class);
    viewModifydata = view;
    view.setOnClickListener(new SupplierMineClickOne(this, target));
    view = Utils.findRequiredView(source, R.id.rl_accountsecurity, "field 'rlAccountsecurity' and method 'onViewClicked'");
    target.rlAccountsecurity = Utils.castView(view, R.id.rl_accountsecurity, "field 'rlAccountsecurity'", RelativeLayout.class);
    viewAccountsecurity = view;
    view.setOnClickListener(new SupplierMineFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_checkupdate, "field 'rlCheckupdate' and method 'onViewClicked'");
    target.rlCheckupdate = Utils.castView(view, R.id.rl_checkupdate, "field 'rlCheckupdate'", RelativeLayout.class);
    viewCheckupdate = view;
    view.setOnClickListener(new SupplierMineSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    viewFeedback = view;
    view.setOnClickListener(new SupplierMineThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_loginout, "field 'txtLoginout' and method 'onViewClicked'");
    target.txtLoginout = Utils.castView(view, R.id.txt_loginout, "field 'txtLoginout'", TextView.class);
    viewLoginout = view;
    view.setOnClickListener(new SupplierMineFourthClickListener(this, target));
    // These two views are bound as fields only and get no click listener.
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // From here on the views have no fragment field; only the local reference stored next keeps
    // them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.rl_aboutus, "method 'onViewClicked'");
    viewAboutus = view;
    view.setOnClickListener(new SupplierMineFifthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_supplierchain, "method 'onViewClicked'");
    viewSupplierchain = view;
    view.setOnClickListener(new SupplierMineSixthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_personmanage, "method 'onViewClicked'");
    viewPersonmanage = view;
    view.setOnClickListener(new SupplierMineSeventhClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_touser, "method 'onViewClicked'");
    viewTouser = view;
    view.setOnClickListener(new SupplierMineEighthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_changeshop, "method 'onViewClicked'");
    viewChangeshop = view;
    view.setOnClickListener(new SupplierMineClickTwo(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierMineFragment target = this.target;
    // A second call fails here instead of dereferencing the view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that any later call stops at the check above.
    this.target = null;

    target.imgHeader = null;
    target.txtNickname = null;
    target.rlModifydata = null;
    target.rlAccountsecurity = null;
    target.rlCheckupdate = null;
    target.rlFeedback = null;
    target.txtLoginout = null;
    target.txtDesc = null;
    target.statusBarView = null;

    // Removing the listener before dropping the reference stops taps on a view that outlives the
    // binding from reaching the fragment.
    viewModifydata.setOnClickListener(null);
    viewModifydata = null;
    viewAccountsecurity.setOnClickListener(null);
    viewAccountsecurity = null;
    viewCheckupdate.setOnClickListener(null);
    viewCheckupdate = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewLoginout.setOnClickListener(null);
    viewLoginout = null;
    viewAboutus.setOnClickListener(null);
    viewAboutus = null;
    viewSupplierchain.setOnClickListener(null);
    viewSupplierchain = null;
    viewPersonmanage.setOnClickListener(null);
    viewPersonmanage = null;
    viewTouser.setOnClickListener(null);
    viewTouser = null;
    viewChangeshop.setOnClickListener(null);
    viewChangeshop = null;
  }
}
