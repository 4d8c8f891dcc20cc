/*
 * Lets a user replace the account's mobile number: a new number and an SMS code are posted to an
 * endpoint chosen by the stored login type. The SMS code is requested only after a captcha:
 * showCaptcha opens the captcha dialog, and handleCaptchaResult reads the verify result and posts
 * the new number with the captcha ticket to the SMS endpoint. The two static helpers take the
 * activity as a parameter and read and write its fields (the new-number field, loginType,
 * captchaDialog). The listener objects are given this activity when they are built. onDestroy
 * dismisses any dialog still showing and disposes the subscription if one is set.
 */
package com.garrezo.syl.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChangePhoneActivity extends BaseActivity {


    @BindView(R.id.txt_phonenum)
    TextView txtPhonenum;
    @BindView(R.id.edt_phonenum)
    EditText edtPhonenum;
    @BindView(R.id.txt_getverfication)
    TextView txtGetverfication;
    @BindView(R.id.edt_verfication)
    EditText edtVerfication;
    /**
     * At most one captcha dialog is held; showCaptcha dismisses the old one before it stores a new
     * one.
     */
    com.tencent.captchasdk.TCaptchaDialog captchaDialog;

    io.reactivex.disposables.Disposable disposable;
    /**
     * Read once in onCreate. "businesstype" and "suppliertype" pick the endpoint and the SMS type
     * code; any other value matches neither branch.
     */
    String loginType;
    /**
     * Both captcha callbacks are built as fields with this activity, so every dialog from
     * showCaptcha reuses the same two objects.
     */
    DialogInterface.OnCancelListener captchaCancelListener = new ChangePhoneCancelListener(this);

    com.tencent.captchasdk.TCaptchaVerifyListener captchaVerifyCallback = new ChangePhoneCaptchaListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);

        // Falls back to an empty string when nothing is stored, so loginType is never null and the
        // equals checks below cannot throw.
        loginType = SpUtils.getValue("logintype", "");

        String phonenum = getIntent().getStringExtra("phone");
        txtPhonenum.setText(phonenum);

        txtGetverfication.setOnClickListener(new SendCodeClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, because a dialog still showing when its
        // activity is destroyed leaks its window.
        if (captchaDialog != null && captchaDialog.isShowing()) {
            captchaDialog.dismiss();
        }
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @OnClick({R.id.img_back, R.id.txt_surechange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_surechange:
                // The phone field is checked first, then the code field. When both are empty, only
                // the phone prompt is shown.
                if (!TextUtils.isEmpty(edtPhonenum.getText())) {
                    if (!TextUtils.isEmpty(edtVerfication.getText())) {
                        String phone = edtPhonenum.getText().toString();
                        String code = edtVerfication.getText().toString();
                        Map<String, String> params = new HashMap<>();
                        params.put("token", SpUtils.getValue("token", ""));
                        // The URL stays empty unless loginType matches one of the two branches.
                        // The supplier branch also sends the stored ss_id as s_id.
                        String url = "";
                        if ("businesstype".equals(loginType)) {
                            url = "/syl/v1/syl_update_mobile";
                        } else if ("suppliertype".equals(loginType)) {
                            url = "/syl/v1/syl_supplier_mobilev";
                            params.put("s_id", SpUtils.getValue("ss_id", ""));
                        }
                        params.put("mobile", phone);
                        params.put("sms_code", code);
                        // With no network the user sees a toast and nothing is sent.
                        if (!HttpUtils.isNetworkAvailable(this)) {
                            ToastUtils.show(this, "网络不可用");
                            return;
                        } else {
                            HttpUtils.sendRequest(url, this, "POST", params, new ChangePhoneResultCallback(this));
                            return;
                        }
                    } else {
                        ToastUtils.show(this, "请输入验证码");
                        return;
                    }
                } else {
                    ToastUtils.show(this, "请输入新手机号");
                    return;
                }
        }
    }

    // On a passed captcha, requests the SMS code for the new number
    static void handleCaptchaResult(ChangePhoneActivity activity, JSONObject result) {
        try {
            // A ret of 0 means the captcha passed. A ret of -1001 means the captcha failed to
            // load. Any other value is treated as not verified. In each failing case the whole
            // result JSON goes into the toast.
            int ret = result.getInt("ret");
            if (ret == 0) {
                // Unlike the submit path, the number is trimmed here.
                String phone = activity.edtPhonenum.getText().toString().trim();
                String ticket = result.getString("ticket");
                String randstr = result.getString("randstr");
                Map<String, String> params = new HashMap<>();
                params.put("mobile", phone);
                // The type is "1" for business and "2" for supplier. For any other login type the
                // parameter is left out.
                if ("businesstype".equals(activity.loginType)) {
                    params.put("type", "1");
                } else if ("suppliertype".equals(activity.loginType)) {
                    params.put("type", "2");
                }
                params.put("ticket", ticket);
                params.put("randstr", randstr);
                if (!HttpUtils.isNetworkAvailable(activity)) {
                    ToastUtils.show(activity, "网络不可用");
                    return;
                }
                HttpUtils.sendRequest("/syl/v1/register_send_sms", activity, "POST", params, new ChangePhoneCodeSentHandler(activity));
                return;
            }
            if (ret == -1001) {
                ToastUtils.show(activity, String.format("验证码加载错误:%s", result.toString()));
                return;
            }
            ToastUtils.show(activity, String.format("用戶(可能)关闭验证码未验证成功:%s", result.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any open captcha dialog with a new one for captchaId and shows it. Any exception is
     * caught and printed, and in that case no dialog appears.
     */
    static void showCaptcha(ChangePhoneActivity activity, String captchaId) {
        try {
            if (activity.captchaDialog != null) {
                activity.captchaDialog.dismiss();
            }
            String jsonString = null;
            // An empty id leaves jsonString null. Otherwise the id is parsed as an int and wrapped
            // as {"uin":n}, then URL-encoded: "42" becomes %7B%22uin%22%3A42%7D. A non-numeric id
            // throws NumberFormatException before the dialog is built.
            if (captchaId.length() > 0) {
                JSONObject object = new JSONObject();
                object.put("uin", Integer.parseInt(captchaId));
                jsonString = URLEncoder.encode(object.toString(), "utf-8");
            }
            activity.captchaDialog = new com.tencent.captchasdk.TCaptchaDialog(activity, activity.captchaCancelListener, captchaId,
                    activity.captchaVerifyCallback, jsonString);
            activity.captchaDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
