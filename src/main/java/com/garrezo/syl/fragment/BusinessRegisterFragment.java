/*
 * Runs the business registration form: phone entry with a clear button, an SMS code request
 * guarded by a Tencent captcha, and show-or-hide toggles for both password fields. The click and
 * text listeners are separate classes that are given the fragment. showCaptchaDialog opens the
 * captcha with the shared cancel and verify listeners. handleCaptchaResult reads the verify result
 * and, on success, posts the phone number, ticket and randstr to register_send_sms with
 * CountdownCallback. onDestroyView dismisses any open captcha and disposes withdrawRequest before
 * unbinding the views.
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

import io.reactivex.disposables.Disposable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.activity.BusinessActivity;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.ToastUtils;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BusinessRegisterFragment extends Fragment {
    private String mParam1;
    Unbinder binder;
    @BindView(R.id.edt_phonenum)    public EditText edtPhonenum;
    @BindView(R.id.edt_verfication)  public EditText edtVerfication;
    @BindView(R.id.txt_getverfication)   public TextView txtGetverfication;
    @BindView(R.id.edt_password)   public EditText edtPassword;
    @BindView(R.id.edt_confirmpassword)   public EditText edtConfirmpassword;
    @BindView(R.id.img_eye)    AppCompatImageView imgEye;
    @BindView(R.id.img_confirmeye)  AppCompatImageView imgConfirmeye;
    @BindView(R.id.img_clear)  AppCompatImageView imgClear;

     Disposable withdrawRequest;
     TCaptchaDialog captchaDialog;
     int timerCount = 0;
     int pendingCount = 0;
     /**
      * Both listeners are created once with the fragment and are passed to every captcha dialog
      * that showCaptchaDialog builds.
      */
     DialogInterface.OnCancelListener cancelListener=new BusinessCancelListener(this);
     TCaptchaVerifyListener captchaCallback=new CaptchaCallback(this);

    private String mParam2;




    public BusinessRegisterFragment() {
    }

    public static BusinessRegisterFragment newInstance() {
        BusinessRegisterFragment fragment = new BusinessRegisterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_business_register, container, false);
        binder = ButterKnife.bind(this, rootView);
        imgClear.setOnClickListener(new ClearPhoneClickListener(this));
        edtPhonenum.addTextChangedListener(new PhoneTextWatcher(this));

        txtGetverfication.setOnClickListener(new GetVerificationClickListener(this));



        imgEye.setOnClickListener(new PasswordToggleListener(this));
        imgConfirmeye.setOnClickListener(new ConfirmPasswordToggleListener(this));

        return  rootView;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed and cleared before the views are unbound, so it does not outlive
        // the view, and a later showCaptchaDialog does not dismiss it a second time.
        if (captchaDialog != null) {
            captchaDialog.dismiss();
            captchaDialog = null;
        }
        // The request is disposed but the field keeps its value.
        if (withdrawRequest != null){
            withdrawRequest.dispose();
        }
        super.onDestroyView();
        binder.unbind();

    }

    //验证码校验结果，成功后发送注册短信
    void handleCaptchaResult(JSONObject result) {
        try {
            // getInt throws if "ret" is missing; the catch below only prints that error.
            int ret = result.getInt("ret");
            if (ret == 0) {
                // The phone number is read when the captcha result arrives, trimmed, and sent even
                // when it is empty.
                String mobile = edtPhonenum.getText().toString().trim();
                String ticket = result.getString("ticket");
                String randstr = result.getString("randstr");
                Map<String, String> params = new HashMap<String, String>();
                params.put("mobile", mobile);
                // The host must be a BusinessActivity. Its type 0 maps to type 1 and
                // its type 1 maps to type 2. Any other value sends no type at all.
                if (((BusinessActivity) getActivity()).type == 0) {
                    params.put("type", "1");
                } else if (((BusinessActivity) getActivity()).type == 1) {
                    params.put("type", "2");
                }
                params.put("ticket", ticket);
                params.put("randstr", randstr);
                // Without a network the method returns before sending, so no countdown callback
                // runs.
                if (!HttpUtils.isNetworkAvailable(getContext())) {
                    ToastUtils.showToast(getContext(), "网络不可用");
                    return;
                }
                HttpUtils.sendRequest("/syl/v1/register_send_sms", getContext(), "POST", params, new CountdownCallback(this));
                // Returns so that the failure toasts below do not show after a successful send.
                return;
            }
            if (ret == -1001) {
                ToastUtils.showToast(getContext(), String.format("验证码加载错误:%s", result.toString()));
                return;
            }
            // Any ret other than 0 and -1001 ends here and shows the raw result.
            ToastUtils.showToast(getContext(), String.format("用户(可能)关闭验证码未验证成功:%s", result.toString()));
        } catch (Exception e) {
            // Missing JSON keys, or a host that is not a BusinessActivity, end here and are only
            // printed.
            e.printStackTrace();
        }
    }

    /**
     * A non-empty uin must parse as an int, or the catch swallows the error and no dialog opens.
     * For example, uin "123" becomes {"uin":123}, which is URL-encoded to %7B%22uin%22%3A123%7D.
     * An empty uin leaves params null.
     */
    void showCaptchaDialog(String uin) {
        try {
            // Any earlier dialog is dismissed first, so only one captcha is on screen.
            if (captchaDialog != null) {
                captchaDialog.dismiss();
            }
            String params = null;
            if (uin.length() > 0) {
                JSONObject object = new JSONObject();
                object.put("uin", Integer.parseInt(uin));
                params = URLEncoder.encode(object.toString(), "utf-8");
            }
            // The new dialog replaces the field, so onDestroyView can dismiss it.
            captchaDialog = new TCaptchaDialog(getActivity(), cancelListener, uin, captchaCallback, params);
            captchaDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
