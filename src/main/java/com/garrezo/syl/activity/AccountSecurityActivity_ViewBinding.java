package com.garrezo.syl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrezo.syl.R;

/**
 * Binds txtMobilephone and wires the back, phone and password rows to onViewClicked. All ids must
 * exist in the layout.
 */
public class AccountSecurityActivity_ViewBinding
  implements Unbinder
{
  private View backView;
  private View changePasswordView;
  private AccountSecurityActivity target;
  private View mobilePhoneView;
  
  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source)
  {
    this.target = target;
    target.txtMobilephone = Utils.findRequiredViewAsType(source, R.id.txt_mobilephone, "field 'txtMobilephone'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    this.backView = view;
    view.setOnClickListener(new AccountSecurityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_mobilephone, "method 'onViewClicked'");
    this.mobilePhoneView = view;
    view.setOnClickListener(new AccountSecurityClickOne(this, target));
    view = Utils.findRequiredView(source, R.id.rl_changepassword, "method 'onViewClicked'");
    this.changePasswordView = view;
    view.setOnClickListener(new AccountSecurityClickTwo(this, target));
  }
  
  /**
   * Valid only once; a second call throws because target is set to null last.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    AccountSecurityActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.txtMobilephone = null;
    // Clearing listeners first drops the views' references to the activity.
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.mobilePhoneView.setOnClickListener(null);
    this.mobilePhoneView = null;
    this.changePasswordView.setOnClickListener(null);
    this.changePasswordView = null;
    this.target = null;
  }
}
