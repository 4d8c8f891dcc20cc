/*
 * Settings screen that shows the app version and sends taps to profile editing, account security,
 * addresses, about, feedback, update checks and logout. The login token is copied from SpUtils in
 * onCreate and again in every onResume. onResume also hides the logout text when the token is
 * empty. onViewClicked checks that copy and sends logged-out users to LoginActivity with type 0
 * for the three account pages. Profile editing also picks the business or normal-user form from
 * the stored usertype.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.ActivityHelper;
import com.garrezo.syl.utils.DialogUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.AppVersionUtil;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.txt_version)
    TextView txtVersion;
    @BindView(R.id.txt_relogin)
    TextView txtRelogin;
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        //版本号
        String versionName = AppVersionUtil.getVersionName(this);
        // String.valueOf turns a null version name into "null", so the label would read "Vnull"
        // rather than crash.
        txtVersion.setText("V".concat(String.valueOf(versionName)));
        // Read here and refreshed in onResume; the click handlers use this copy.
        token = SpUtils.getValue("token", "");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reading again here picks up a login or logout done on another screen before returning
        // here.
        token = SpUtils.getValue("token", "");
        if ("".equals(token)) {
            txtRelogin.setVisibility(View.GONE);
        } else {
            txtRelogin.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.img_back, R.id.rl_datamodification, R.id.rl_accountsecurity,
            R.id.rl_adress, R.id.rl_aboutus, R.id.rl_feedback, R.id.rl_update, R.id.txt_relogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_datamodification://资料修改
                // usertype is read before the token check but used only when a token is present.
                String type = SpUtils.getValue("usertype", "");
                if ("".equals(token)) {
                    Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                    return;
                }
                // With a token but no stored usertype, the tap opens nothing.
                if ("".equals(type)) {
                    return;
                }
                // parseInt throws on a non-numeric usertype. A numeric value other than 1 or 2
                // opens nothing.
                int user_type = Integer.parseInt(type);
                if (user_type == 1) {//已登录  企业用户
                    Intent businessIntent = new Intent(SettingActivity.this, DataModificationbActivity.class);
                    startActivity(businessIntent);

                } else if (user_type == 2) {//已登录  普通用户
                    Intent userIntent = new Intent(SettingActivity.this, DataModificationuActivity.class);
                    startActivity(userIntent);
                }
                break;
            case R.id.rl_accountsecurity://账户安全

                if ("".equals(token)) {
                    Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                    return;
                }
                startActivity(new Intent(SettingActivity.this, AccountSecurityActivity.class));
                break;
            case R.id.rl_adress://收货地址

                if ("".equals(token)) {
                    Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                    return;
                }
                startActivity(new Intent(SettingActivity.this, ChooseMineActivity.class));
                break;
            case R.id.rl_aboutus://关于我们
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.rl_feedback://意见反馈

                // Feedback, about and update checks need no login and skip the token check.
                FeedbackAPI.openFeedbackActivity();
                break;
            case R.id.rl_update://更新
                ActivityHelper.checkUpdate(this);

                break;
            case R.id.txt_relogin://退出登录
                // The logout dialog is offered only when the token copy from the last resume is
                // non-empty.
                if (!"".equals(token)) {
                    //有token
                    DialogUtils.showLoginOutDialog(this, 0);

                }
                break;
        }
    }

}
