/*
 * Shows a registration form with phone, verification code, password and confirm password fields,
 * and wires its buttons in onCreateView once Butter Knife has bound the views. A verification code
 * is requested through a captcha: showCaptchaDialog opens the captcha dialog with the shared
 * cancel and verify listeners, and handleCaptchaResult turns a successful result into a POST to
 * the register SMS endpoint. The captchaDialog field is the shared state: each new dialog replaces
 * and dismisses the previous one, and onDestroyView dismisses it before the views are unbound. The
 * disposable is disposed in onDestroy if it was set.
 */
package com.garrezo.syl.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NormalRegisterFragment extends Fragment {

    @BindView(R.id.img_clear)
    AppCompatImageView imgClear;
    @BindView(R.id.edt_phonenum)
    public EditText edtPhonenum;
    @BindView(R.id.edt_verfication)
    public EditText edtVerfication;
    @BindView(R.id.img_eye)
    AppCompatImageView imgEye;
    @BindView(R.id.edt_password)
    public EditText edtPassword;
    @BindView(R.id.img_confirmeye)
    AppCompatImageView imgConfirmeye;
    @BindView(R.id.edt_confirmpassword)
    public EditText edtConfirmpassword;
    @BindView(R.id.txt_getverfication)
    public TextView txtGetverfication;
    Unbinder unbinder;
    
    private String param1;
    private String param2;

    /**
     * The arguments Bundle is empty, so onCreate finds no "param1" or "param2" and both fields
     * stay null.
     */
    public static NormalRegisterFragment newInstance() {
        NormalRegisterFragment fragment = new NormalRegisterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are null when the fragment was constructed directly without setArguments.
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    int waitSeconds = 0;
    int sentCount = 0;
    /**
     * 0 masks and 1 shows the password; confirmEyeState does the same for the confirm field.
     */
    int passwordEyeState = 0;
    int confirmEyeState = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_register, container, false);
        // Binding must come first, because the view fields used below are null until bind fills
        // them.
        unbinder = ButterKnife.bind(this, view);

        imgClear.setOnClickListener(new ClearPhoneClickListener2(this));
        edtPhonenum.addTextChangedListener(new PhoneTextWatcher2(this));
        txtGetverfication.setOnClickListener(new RegisterGetCodeClickListener(this));
        imgEye.setOnClickListener(new PasswordVisibilityToggle(this));
        imgConfirmeye.setOnClickListener(new ConfirmPasswordVisibilityToggle(this));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //dispose
        if (disposable != null) {
            disposable.dispose();
        }
    }

    io.reactivex.disposables.Disposable disposable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * These listeners are created once with the fragment, so every captcha dialog opened by
     * showCaptchaDialog shares the same instances.
     */
    DialogInterface.OnCancelListener captchaCancelListener = new RegisterCancelListener(this);
    com.tencent.captchasdk.TCaptchaDialog captchaDialog;
    com.tencent.captchasdk.TCaptchaVerifyListener captchaListener = new CaptchaResultListener(this);

    @Override
    public void onDestroyView()
    {
        // The dialog is dismissed before the views are unbound, so no captcha dialog outlives the
        // fragment's view.
        if (captchaDialog != null)
        {
            captchaDialog.dismiss();
            captchaDialog = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    // On a successful captcha ("ret" == 0) the SMS code is requested with the captcha ticket
    static void handleCaptchaResult(NormalRegisterFragment fragment, JSONObject result) {
        try {
            // getInt throws when "ret" is missing; the catch below only prints the stack trace, so
            // the user sees nothing.
            int ret = result.getInt("ret");
            if (ret == 0) {
                String mobile = fragment.edtPhonenum.getText().toString().trim();
                String ticket = result.getString("ticket");
                String randstr = result.getString("randstr");
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("type", "3");
                params.put("ticket", ticket);
                params.put("randstr", randstr);
                // The connectivity check comes after the params are built; when offline, only a
                // toast is shown and no request is sent.
                if (!HttpUtils.isNetworkAvailable(fragment.getContext())) {
                    ToastUtils.show(fragment.getContext(), "网络不可用");
                    return;
                }
                HttpUtils.sendRequest("/syl/v1/register_send_sms", fragment.getContext(), "POST", params,
                        new CountdownStartCallback(fragment));
                return;
            }
            // Non-zero results, -1001 or otherwise, only show a message; no request is sent.
            if (ret == -1001) {
                // The toast shows the whole result JSON along with the message.
                ToastUtils.show(fragment.getContext(), String.format("验证码加载错误:%s", result.toString()));
                return;
            }
            ToastUtils.show(fragment.getContext(), String.format("用戶(可能)关闭验证码未验证成功:%s", result.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any open dialog is dismissed first, so at most one captcha dialog is tracked. An empty uin
     * leaves extra null; a uin such as "123" gives extra as the URL-encoded JSON {"uin":123}. A
     * null or non-numeric uin throws, and the exception is caught and printed, so no dialog is
     * shown.
     */
    static void showCaptchaDialog(NormalRegisterFragment fragment, String uin) {
        try {
            if (fragment.captchaDialog != null) {
                fragment.captchaDialog.dismiss();
            }
            String extra = null;
            if (uin.length() > 0) {
                JSONObject json = new JSONObject();
                json.put("uin", Integer.parseInt(uin));
                extra = URLEncoder.encode(json.toString(), "utf-8");
            }
            fragment.captchaDialog = new com.tencent.captchasdk.TCaptchaDialog(fragment.getActivity(),
                    fragment.captchaCancelListener, uin, fragment.captchaListener, extra);
            fragment.captchaDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
