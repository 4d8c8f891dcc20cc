/*
 * Binds SettingActivity's views in the ButterKnife way. The constructor looks up the version and
 * relogin text views by id and stores them in the activity's fields. It attaches debouncing click
 * listeners to eight views, and every one of them calls the activity's single onViewClicked(View),
 * so that method must tell them apart by view id. Each clickable view is also kept in a private
 * field so that unbind can detach its listener. unbind may run once: it clears the target first,
 * then the activity's fields, then the listeners.
 */
package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state is how a second unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each of these view fields holds a clickable view only so that unbind can remove its listener;
   * none is read anywhere else here.
   */
  private View viewTxtRelogin;

  private View viewImgBack;

  private View viewRlAdress;

  private View viewRlDatamodification;

  private View viewRlAccountsecurity;

  private View viewRlUpdate;

  private View viewRlFeedback;

  private View viewRlAboutus;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException quoting the description string if the
    // id is missing from source or the view is not a TextView, so a layout without txt_version
    // fails at bind time rather than later.
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);
    // txt_relogin is both a field and a click target, so it is looked up once and then cast, and
    // the same view serves both.
    view = Utils.findRequiredView(source, R.id.txt_relogin, "field 'txtRelogin' and method 'onViewClicked'");
    target.txtRelogin = Utils.castView(view, R.id.txt_relogin, "field 'txtRelogin'", TextView.class);
    viewTxtRelogin = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick, so a fast
    // double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_adress, "method 'onViewClicked'");
    viewRlAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_datamodification, "method 'onViewClicked'");
    viewRlDatamodification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_accountsecurity, "method 'onViewClicked'");
    viewRlAccountsecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'onViewClicked'");
    viewRlUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    viewRlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aboutus, "method 'onViewClicked'");
    viewRlAboutus = view;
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
    SettingActivity target = this.target;
    // A second call finds target already null and throws instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVersion = null;
    target.txtRelogin = null;

    // Listeners are removed before the fields are nulled, because each listener captures the
    // activity and the views may outlive this binding.
    viewTxtRelogin.setOnClickListener(null);
    viewTxtRelogin = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewRlAdress.setOnClickListener(null);
    viewRlAdress = null;
    viewRlDatamodification.setOnClickListener(null);
    viewRlDatamodification = null;
    viewRlAccountsecurity.setOnClickListener(null);
    viewRlAccountsecurity = null;
    viewRlUpdate.setOnClickListener(null);
    viewRlUpdate = null;
    viewRlFeedback.setOnClickListener(null);
    viewRlFeedback = null;
    viewRlAboutus.setOnClickListener(null);
    viewRlAboutus = null;
  }
}
