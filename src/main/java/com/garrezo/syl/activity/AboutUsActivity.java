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
import com.garrezo.syl.utils.AppVersionUtil;

/**
 * Shows the version name and build number, and opens the agreement and privacy pages in
 * H5Activity.
 */
public class AboutUsActivity
  extends BaseActivity
{
  @BindView(R.id.txt_version)
  TextView txtVersion;
  @BindView(R.id.txt_versionnum)
  TextView txtVersionnum;
  
  @OnClick({R.id.img_back, R.id.rl_serviceagreement, R.id.rl_privacypolicy})
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
    // Ignores any view other than the three bound ids.
    default: 
      return;
    case R.id.img_back: 
      finish();
      return;
    case R.id.rl_privacypolicy: 
      // H5Activity reads the page address from the "url" extra.
      Intent privacyIntent = new Intent(this, H5Activity.class);
      privacyIntent.putExtra("url", "http://m.shopapp.example/Privacy");
      startActivity(privacyIntent);
      return;
    case R.id.rl_serviceagreement: 
      Intent agreementIntent = new Intent(this, H5Activity.class);
      agreementIntent.putExtra("url", "http://m.shopapp.example/AgreeMent");
      startActivity(agreementIntent);
      return;
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about_us);
    ButterKnife.bind(this);
    // For example, version name "1.2.0" and code 5 show "版本：v1.2.0" and "构建号5".
    this.txtVersion.setText("版本：v" + AppVersionUtil.getVersionName(this));
    this.txtVersionnum.setText("构建号" + AppVersionUtil.getVersionCode(this));
  }
}
