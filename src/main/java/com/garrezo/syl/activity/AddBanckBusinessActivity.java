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

/**
 * Adds a business withdrawal bank account in three steps: captcha, then a verification code
 * request, then submission with token, name, card number and code.
 */
public class AddBanckBusinessActivity
  extends BaseActivity
{
  com.tencent.captchasdk.TCaptchaVerifyListener captchaCallback = new CaptchaResultListener(this);
  com.tencent.captchasdk.TCaptchaDialog captchaDialog;
  DialogInterface.OnCancelListener cancelListener = new AddBankCancelListener(this);
  @BindView(R.id.edt_accountholder)
  EditText edtAccountholder;
  @BindView(R.id.edt_banckcardnum)
  EditText edtBanckcardnum;
  @BindView(R.id.edt_verfication)
  EditText edtVerfication;
  String phone;
  @BindView(R.id.txt_getverfication)
  TextView txtGetverfication;
  @BindView(R.id.txt_phonenum)
  TextView txtPhonenum;
  String token;
  /**
   * The resend countdown of the verification code, disposed in onDestroy if set.
   */
  io.reactivex.disposables.Disposable withdrawRequest;
  
  @OnClick({R.id.img_back, R.id.txt_sureadd})
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
    default: 
      return;
    case R.id.img_back: 
      finish();
      return;
    case R.id.txt_sureadd: 
      break;
    }
    // Checks run in order and stop at the first empty field, each with its own toast.
    if (TextUtils.isEmpty(this.edtAccountholder.getText()))
    {
      ToastUtils.show(this, "请填写开户人姓名");
      return;
    }
    if (TextUtils.isEmpty(this.edtBanckcardnum.getText()))
    {
      ToastUtils.show(this, "请填写银行卡账号");
      return;
    }
    if (TextUtils.isEmpty(this.edtVerfication.getText()))
    {
      ToastUtils.show(this, "请输入验证码");
      return;
    }
    Map<String, String> params = new HashMap<>();
    params.put("token", this.token);
    params.put("true_name", this.edtAccountholder.getText().toString().trim());
    params.put("account_no", this.edtBanckcardnum.getText().toString().trim());
    params.put("code", this.edtVerfication.getText().toString().trim());
    // The network is checked only after all fields pass, so field prompts come first.
    if (!HttpUtils.isNetworkAvailable(this))
    {
      ToastUtils.show(this, "网络不可用");
      return;
    }
    HttpUtils.sendRequest("/syl/v1/withdraw/add_business_withdraw_account_bank", this, "POST", params, new AddBanckBusinessResultCallback(this));
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_banck_card);
    ButterKnife.bind(this);
    this.phone = SpUtils.getValue("mobile", "");
    this.token = SpUtils.getValue("token", "");
    // A stored mobile shorter than 7 characters is shown as is. For example, "12345678901" shows
    // "123****8901".
    String maskedPhone = this.phone.length() < 7 ? this.phone : this.phone.substring(0, 3) + "****" + this.phone.substring(7, this.phone.length());
    this.txtPhonenum.setText(maskedPhone);
    this.txtGetverfication.setOnClickListener(new AddBanckBusinessVerifyClickListener(this));
  }
  
  @Override
  protected void onDestroy()
  {
    // Closes the captcha dialog and disposes the request so neither outlives the activity.
    if (this.captchaDialog != null)
    {
      this.captchaDialog.dismiss();
      this.captchaDialog = null;
    }
    if (this.withdrawRequest != null) {
      this.withdrawRequest.dispose();
    }
    super.onDestroy();
  }

  // On a successful captcha, sends its ticket to request a verification code
  static void handleCaptchaResult(AddBanckBusinessActivity activity, JSONObject result)
  {
    try
    {
      // A missing "ret", "ticket" or "randstr" throws JSONException, which is caught below, and no
      // request is sent.
      int ret = result.getInt("ret");
      // 0 means the captcha passed; ticket and randstr go to the server with the token.
      if (ret == 0)
      {
        String ticket = result.getString("ticket");
        String randstr = result.getString("randstr");
        Map<String, String> params = new HashMap<>();
        params.put("token", activity.token);
        params.put("ticket", ticket);
        params.put("randstr", randstr);
        if (!HttpUtils.isNetworkAvailable(activity))
        {
          ToastUtils.show(activity, "网络不可用");
          return;
        }
        HttpUtils.sendRequest("/syl/v1/withdraw/send_business_verify", activity, "POST", params, new SendCodeCallback(activity));
        return;
      }
      // -1001 and every other non-zero code end without a request.
      if (ret == -1001)
      {
        ToastUtils.show(activity, String.format("验证码加载错误:%s", result.toString()));
        return;
      }
      ToastUtils.show(activity, String.format("用戶(可能)关闭验证码未验证成功:%s", result.toString()));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  static void showCaptchaDialog(AddBanckBusinessActivity activity, String captchaAppId)
  {
    try
    {
      // Only one captcha dialog is open at a time.
      if (activity.captchaDialog != null) {
        activity.captchaDialog.dismiss();
      }
      String bizState = null;
      // An empty id leaves bizState null. A numeric id such as "123" becomes {"uin":123},
      // URL-encoded to %7B%22uin%22%3A123%7D. A non-numeric id throws, is caught, and no dialog
      // opens.
      if (captchaAppId.length() > 0)
      {
        JSONObject state = new JSONObject();
        state.put("uin", Integer.parseInt(captchaAppId));
        bizState = URLEncoder.encode(state.toString(), "utf-8");
      }
      activity.captchaDialog = new com.tencent.captchasdk.TCaptchaDialog(activity, activity.cancelListener, captchaAppId, activity.captchaCallback, bizState);
      activity.captchaDialog.show();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
