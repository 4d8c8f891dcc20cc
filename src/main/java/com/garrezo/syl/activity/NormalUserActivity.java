/*
 * Registers a normal user in two requests. The form lives in NormalRegisterFragment, which
 * onCreate attaches only if the container has none, so a recreated activity reuses the one already
 * there. Tapping next checks the phone, code and password fields in order, shows a toast for the
 * first failure, and stops there. When all checks pass, it POSTs the phone and SMS code for
 * verification to NormalUserLoadCallback, which also gets the phone and password. registerUser
 * sends the phone and password to the register endpoint, and NormalUserFinishCallback handles the
 * reply.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.fragment.NormalRegisterFragment;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 成为普通用户
 */
public class NormalUserActivity extends BaseActivity {

    NormalRegisterFragment registerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_user);
        ButterKnife.bind(this);

        // After recreation the fragment manager puts the fragment back into the container, so
        // looking it up first avoids adding a second copy.
        registerFragment = (NormalRegisterFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (registerFragment == null) {
            registerFragment = NormalRegisterFragment.newInstance();

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, registerFragment)
                    .commitAllowingStateLoss();
        }
    }

    @OnClick({R.id.img_back, R.id.txt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_next://下一步
                // These are the fragment's public EditText fields; they must already be bound when
                // next is tapped, or the getText calls below throw NullPointerException.
                EditText edt_phonenum = registerFragment.edtPhonenum;//手机号
                EditText edt_verfication = registerFragment.edtVerfication;//验证码
                EditText edt_password = registerFragment.edtPassword;//密码
                EditText edt_confirmpassword = registerFragment.edtConfirmpassword;//确认密码
                // The checks run in a fixed order and stop at the first failure, so each tap shows
                // at most one toast.
                if (TextUtils.isEmpty(edt_phonenum.getText())) {
                    ToastUtils.showToast(NormalUserActivity.this, "手机号不能为空");
                } else {
                    if (TextUtils.isEmpty(edt_verfication.getText())) {
                        ToastUtils.showToast(NormalUserActivity.this, "验证码不能为空");
                    } else {
                        // Length counts chars: "abc123" with 6 passes, while a 5-char or 13-char
                        // entry fails and shows the 6 to 12 message.
                        if (TextUtils.isEmpty(edt_password.getText()) || edt_password.getText().toString().length() < 6 || edt_password.getText().toString().length() > 12) {
                            ToastUtils.showToast(NormalUserActivity.this, "请输入6-12位密码");
                        } else {
                            if (TextUtils.isEmpty(edt_confirmpassword.getText())) {
                                ToastUtils.showToast(NormalUserActivity.this, "请再次输入密码");
                            } else {
                                // An exact comparison, so a difference in case or an extra
                                // trailing space counts as a mismatch.
                                if (!edt_password.getText().toString().equals(edt_confirmpassword.getText().toString())) {
                                    ToastUtils.showToast(NormalUserActivity.this, "两次输入的密码不一致");
                                } else {
                                    String mobile = edt_phonenum.getText().toString();
                                    String code = edt_verfication.getText().toString();
                                    String pass = edt_password.getText().toString();
                                    Map<String, String> params = new HashMap<>();
                                    // Only phone and code go in this request; the password is not
                                    // sent here and is handed to the callback instead.
                                    params.put("mobile", mobile);
                                    params.put("sms_code", code);
                                    // The network is checked only after the form checks, so form
                                    // errors are still reported while offline.
                                    if (!HttpUtils.isNetworkAvailable(this)) {
                                        ToastUtils.showToast(this, "网络不可用");
                                        return;
                                    }
                                    HttpUtils.sendRequest("/syl/v1/verification_code", this, "POST", params, new NormalUserLoadCallback(this,mobile,pass));
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    //提交注册
    static void registerUser(NormalUserActivity activity, String mobile, String password) {
        // No checks are applied here to mobile or password; they are sent exactly as given.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        if (!HttpUtils.isNetworkAvailable(activity)) {
            ToastUtils.showToast(activity, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/business_user_register", activity, "POST", params, new NormalUserFinishCallback(activity));
    }
}
