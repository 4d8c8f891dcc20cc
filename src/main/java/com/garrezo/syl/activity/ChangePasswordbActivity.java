/*
 * Lets a logged-in user change their password. Each of the three fields has an eye icon that
 * toggles between masked and plain text, tracked by its own 0/1 state. Pressing completed runs the
 * checks in a fixed order (old password present, new one 6 to 12 characters, confirmation present,
 * both new entries equal) and shows the toast for the first one that fails. When all checks pass,
 * it picks the endpoint from the login type stored at onCreate and posts the change, with
 * ChangePasswordResultHandler handling the reply.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */

public class ChangePasswordbActivity extends BaseActivity {

    @BindView(R.id.edt_oldpassword)
    EditText edtOldpassword;
    @BindView(R.id.edt_newpassword)
    EditText edtNewpassword;
    @BindView(R.id.edt_confirmpassword)
    EditText edtConfirmpassword;
    @BindView(R.id.img_oldpasswordeye)
    AppCompatImageView imgOldpasswordeye;
    @BindView(R.id.img_newpasswordeye)
    AppCompatImageView imgNewpasswordeye;
    @BindView(R.id.img_confirmpasswordeye)
    AppCompatImageView imgConfirmpasswordeye;

    /**
     * Read once in onCreate. "businesstype" and "suppliertype" choose different endpoints below.
     */
    String loginType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_passwordb);
        ButterKnife.bind(this);


        loginType = SpUtils.getValue("logintype", "");
    }

    /**
     * 0 means the field is masked with PasswordTransformationMethod and 1 means it shows plain
     * text. Each eye click flips the value and swaps the icon to match.
     */
    private int oldEyeState = 0;
    private int newEyeState = 0;
    private int confirmEyeState = 0;

    @OnClick({R.id.img_back, R.id.img_oldpasswordeye, R.id.img_newpasswordeye, R.id.img_confirmpasswordeye, R.id.txt_completed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_oldpasswordeye:

                // Only 0 and 1 are handled, so the toggle does nothing if the state ever holds
                // another value.
                if (oldEyeState == 0) {

                    oldEyeState = 1;

                    // HideReturnsTransformationMethod shows the characters as typed, revealing the
                    // password.
                    edtOldpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    imgOldpasswordeye.setImageResource(R.mipmap.eye_open);

                } else if (oldEyeState == 1) {

                    oldEyeState = 0;

                    // Switching back to PasswordTransformationMethod masks the text and closes the
                    // eye icon.
                    edtOldpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    imgOldpasswordeye.setImageResource(R.mipmap.eye_close);

                }

                break;
            case R.id.img_newpasswordeye:

                if (newEyeState == 0) {

                    newEyeState = 1;

                    edtNewpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    imgNewpasswordeye.setImageResource(R.mipmap.eye_open);

                } else if (newEyeState == 1) {

                    newEyeState = 0;

                    edtNewpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    imgNewpasswordeye.setImageResource(R.mipmap.eye_close);

                }


                break;
            case R.id.img_confirmpasswordeye:

                if (confirmEyeState == 0) {

                    confirmEyeState = 1;

                    edtConfirmpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    imgConfirmpasswordeye.setImageResource(R.mipmap.eye_open);

                } else if (confirmEyeState == 1) {

                    confirmEyeState = 0;

                    edtConfirmpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    imgConfirmpasswordeye.setImageResource(R.mipmap.eye_close);

                }

                break;
            // Closes without saving; nothing entered is sent.
            case R.id.img_back:
                ChangePasswordbActivity.this.finish();
                break;
            case R.id.txt_completed:

                // The nested checks run from outer to inner, so the user sees only the message for
                // the first rule broken.
                if (!TextUtils.isEmpty(edtOldpassword.getText())) {

                    // Both length bounds are inclusive and count characters. For example "abc12"
                    // (5) fails, "abc123" (6) passes, and a 13-character entry fails.
                    if (!TextUtils.isEmpty(edtNewpassword.getText()) && edtNewpassword.getText().toString().length() >= 6 && edtNewpassword.getText().toString().length() <= 12) {

                        if (!TextUtils.isEmpty(edtConfirmpassword.getText())) {

                            // Exact, case-sensitive match with no trimming, so a trailing space
                            // makes the two entries differ.
                            if (edtNewpassword.getText().toString().equals(edtConfirmpassword.getText().toString())) {

                                String oldPassword = edtOldpassword.getText().toString();
                                String newPassword = edtNewpassword.getText().toString();


                                Map<String, String> modifyPasswordMap = new HashMap<>();
                                // The token is read from SpUtils at submit time, defaulting to "".
                                modifyPasswordMap.put("token", SpUtils.getValue("token", ""));

                                String url = "";

                                // The endpoint is chosen only for the two known login types; the
                                // old and new passwords are added afterwards for either type.
                                if ("businesstype".equals(loginType)) {

                                    url = "/syl/v1/syl_alter_password";

                                } else if ("suppliertype".equals(loginType)) {

                                    url = "/syl/v1/syl_supplier_passwordv";

                                    // Supplier accounts also send s_id, taken from the stored
                                    // "ss_id" value.
                                    modifyPasswordMap.put("s_id", SpUtils.getValue("ss_id", ""));

                                }
                                modifyPasswordMap.put("old_password", oldPassword);
                                modifyPasswordMap.put("new_password", newPassword);
                                // When offline, only a toast is shown and the request is not sent.
                                if (!HttpUtils.isNetworkAvailable(ChangePasswordbActivity.this)) {
                                    ToastUtils.showToast(ChangePasswordbActivity.this, "网络不可用");
                                } else {
                                    HttpUtils.sendRequest(url, ChangePasswordbActivity.this, "POST", modifyPasswordMap, new ChangePasswordResultHandler(this));
                                }

                            } else {

                                ToastUtils.showToast(ChangePasswordbActivity.this, "两次输入的密码不一致");

                            }

                        } else {

                            ToastUtils.showToast(ChangePasswordbActivity.this, "请再次输入新密码");

                        }

                    } else {

                        ToastUtils.showToast(ChangePasswordbActivity.this, "请输入6-12位密码");

                    }

                } else {

                    ToastUtils.showToast(ChangePasswordbActivity.this, "请输入旧密码");

                }

                break;
        }
    }
}
