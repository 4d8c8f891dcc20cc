package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.SpUtils;

/**
 * Shows the stored phone and opens the phone-change and password-change screens.
 */
public class AccountSecurityActivity
  extends BaseActivity
{
  String phone;
  @BindView(R.id.txt_mobilephone)
  TextView txtMobilephone;
  
  @OnClick({R.id.img_back, R.id.rl_mobilephone, R.id.rl_changepassword})
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
    default: 
      return;
    case R.id.img_back: 
      finish();
      return;
    case R.id.rl_mobilephone: 
      Intent intent = new Intent(this, ChangePhoneActivity.class);
      // ChangePhoneActivity receives the current phone in the "phone" extra.
      intent.putExtra("phone", this.phone);
      startActivity(intent);
      return;
    // Breaks out to the startActivity after the switch; every other case returns first.
    case R.id.rl_changepassword: 
      break;
    }
    startActivity(new Intent(this, ChangePasswordbActivity.class));
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_account_security);
    ButterKnife.bind(this);
    // Empty string when the phone was never saved: a supplier's is the shop's "currentphone", a
    // business user's the "mobile" Mine stores.
    this.phone = SpUtils.getValue("suppliertype".equals(SpUtils.getValue("logintype", "")) ? "currentphone" : "mobile", "");
    this.txtMobilephone.setText(this.phone);
  }
}
