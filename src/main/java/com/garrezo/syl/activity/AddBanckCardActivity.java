/*
 * Registers a withdrawal bank account in two stages. Tapping the get-code text opens a captcha
 * dialog; a passed captcha sends its ticket and random string, with the saved token and s_id, to
 * the send-verify endpoint so that a code can be delivered. The confirm button then checks the
 * three inputs and posts the holder name, account number and code to the add-account endpoint. The
 * token and manager phone are read from SpUtils once in onCreate and reused by both requests, and
 * onDestroy dismisses the dialog and disposes the disposable field.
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

/**
 *
 * 
 * 添加银行卡号
 *
 */
public class AddBanckCardActivity extends BaseActivity {
	@BindView(R.id.edt_accountholder)
	EditText edtAccountholder;
	@BindView(R.id.edt_banckcardnum)
	EditText edtBanckcardnum;
	@BindView(R.id.txt_getverfication)
	TextView txtGetverfication;
	@BindView(R.id.edt_verfication)
	EditText edtVerfication;
	@BindView(R.id.txt_phonenum)
	TextView txtPhonenum;
	/**
	 * Read once in onCreate and sent with both requests, so a token saved later is not seen until
	 * the screen is recreated.
	 */
	String token;
	io.reactivex.disposables.Disposable disposable;
	String managerPhone;
	/**
	 * showCaptcha dismisses any earlier dialog before replacing it, and onDestroy dismisses and
	 * clears it.
	 */
	com.tencent.captchasdk.TCaptchaDialog captchaDialog;
	/**
	 * Cancelling does nothing, so closing the dialog leaves the screen unchanged.
	 */
	DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
		@Override
		public void onCancel(DialogInterface dialog) {

		}
	};
	/**
	 * Passes every captcha outcome to handleCaptchaResult.
	 */
	com.tencent.captchasdk.TCaptchaVerifyListener captchaListener = new com.tencent.captchasdk.TCaptchaVerifyListener() {
		@Override
		public void onVerifyCallback(JSONObject jsonObject) {
			handleCaptchaResult(jsonObject);
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_banck_card);
		ButterKnife.bind(this);

		managerPhone=SpUtils.getValue("managerphone","");
		token=SpUtils.getValue("token","");
		// Masking only runs when a phone was saved; otherwise txtPhonenum keeps its layout text.
		if (!"".equals(managerPhone)){
			// Keeps the first 3 characters and everything from index 7, e.g. "12345678901" becomes
			// "123****8901". A value shorter than 7 characters is shown as is.
			String myphonetostar = managerPhone.length() < 7 ? managerPhone : managerPhone.substring(0,3) + "****" + managerPhone.substring(7,managerPhone.length());
			txtPhonenum.setText(myphonetostar);

		}
			txtGetverfication.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// the captcha app id issued by the captcha service
				showCaptcha("0000000000");
			}
		});
	}


	/**
	 * Fields are checked in the order holder, account, code, and only the first empty one gets a
	 * toast.
	 */
	@OnClick({R.id.img_back, R.id.txt_sureadd})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_back://后退
				finish();
				break;
			case R.id.txt_sureadd://确定添加
				// The emptiness check uses untrimmed text, so input made only of spaces passes and
				// is sent as an empty string after trim.
				if (TextUtils.isEmpty(edtAccountholder.getText())){
					ToastUtils.show(this,"请填写开户人姓名");
				}else if (TextUtils.isEmpty(edtBanckcardnum.getText())){
					ToastUtils.show(this,"请填写银行卡账号");
				}else if (TextUtils.isEmpty(edtVerfication.getText())){
					ToastUtils.show(this,"请输入验证码");
				}else {
						// s_id is read at click time, unlike token.
						String s_id = SpUtils.getValue("ss_id", "");
						Map<String, String> map = new HashMap<>();
						map.put("token", token);
						map.put("s_id", s_id);
						map.put("true_name", edtAccountholder.getText().toString().trim());
						map.put("account_no", edtBanckcardnum.getText().toString().trim());
						map.put("code", edtVerfication.getText().toString().trim());
						// When offline, no request is made.
						if (HttpUtils.isNetworkAvailable(this)){
							HttpUtils.sendRequest("/syl/v2/withdraw/add_withdraw_account_bank", this, "POST", map, new AddBankCardResponseHandler(this));
						}else {
							ToastUtils.show(this,"网络不可用");
						}
					}
					break;
				}
	}
			@Override
			protected void onDestroy() {
				// The dialog is closed before super.onDestroy so it is not left attached to the
				// finishing activity.
				if (captchaDialog != null) {
					captchaDialog.dismiss();
					captchaDialog = null;
				}
				if (disposable != null) {
					disposable.dispose();
				}

				super.onDestroy();
			}

	/**
	 * ret 0 means the captcha passed and triggers the code request. -1001 is a load error. Any
	 * other value shows the raw JSON. A missing key throws JSONException, which is only printed,
	 * with no toast.
	 */
	void handleCaptchaResult(JSONObject result) {
		try {
			int ret = result.getInt("ret");
			if (ret == 0) {
				String ticket = result.getString("ticket");
				String randstr = result.getString("randstr");
				String s_id = SpUtils.getValue("ss_id", "");
				Map<String, String> map = new HashMap<>();
				map.put("token", token);
				map.put("s_id", s_id);
				map.put("ticket", ticket);
				map.put("randstr", randstr);
				if (HttpUtils.isNetworkAvailable(this)){
					HttpUtils.sendRequest("/syl/v2/withdraw/send_verify", this, "POST", map, new AddBankCardSendCodeCallback(this));
				}else {
					ToastUtils.show(this,"网络不可用");
				}
				return;
			}
			if (ret == -1001) {
				ToastUtils.show(this, String.format("验证码加载错误:%s", result.toString()));
				return;
			}
			ToastUtils.show(this, String.format("用戶(可能)关闭验证码未验证成功:%s", result.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Any exception is printed and no dialog is shown, but an earlier dialog has already been
	 * dismissed by then.
	 */
	private void showCaptcha(String captchaAppId) {
		try {
			if (captchaDialog != null) {
				captchaDialog.dismiss();
			}
			String bizState = null;
			// An empty id leaves bizState null. Otherwise the id becomes {"uin": id}, URL-encoded
			// in UTF-8, and a non-numeric id or one above Integer.MAX_VALUE throws in parseInt.
			if (captchaAppId.length() > 0) {
				JSONObject json = new JSONObject();
				json.put("uin", Integer.parseInt(captchaAppId));
				bizState = URLEncoder.encode(json.toString(), "utf-8");
			}
			captchaDialog = new com.tencent.captchasdk.TCaptchaDialog(this, cancelListener, captchaAppId, captchaListener, bizState);
			captchaDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		}
