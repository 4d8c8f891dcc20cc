/*
 * Runs a payout application form with applicant name, ID number, phone, SMS code and two ID card
 * photos, all posted together to apply_supply. Each photo slot opens the Matisse picker with its
 * own request code, 554 for imgUpidcardz and 555 for imgUpidcardf. onActivityResult previews the
 * picked image and calls uploadImage, which first requests an OSS STS token. The SMS code is gated
 * by a captcha: showCaptchaDialog opens a TCaptchaDialog, and handleCaptchaResult sends the SMS
 * request once the captcha reports ret 0. The dialog and an Rx disposable are fields shared with
 * these listeners and released in onDestroy.
 */
package com.garrezo.syl.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.MatisseGlideLoader;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 申请打款界面
 */

public class ApplypaymentActivity extends BaseActivity {


    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_idnum)
    EditText edtIdnum;
    @BindView(R.id.edt_phonenum)
    EditText edtPhonenum;
    @BindView(R.id.edt_verfication)
    EditText edtVerfication;
    @BindView(R.id.txt_getverfication)
    TextView txtGetverfication;
    @BindView(R.id.img_upidcardz)
    AppCompatImageView imgUpidcardz;
    @BindView(R.id.img_upidcardf)
    AppCompatImageView imgUpidcardf;
    /**
     * Starts empty and submit refuses while it stays empty; it is sent joined with backImagePath
     * as idcard_img.
     */
    String frontImagePath = "";
    String backImagePath = "";
    /**
     * Holds at most one live dialog: showCaptchaDialog dismisses the previous one before replacing
     * it, and onDestroy dismisses the last.
     */
    com.tencent.captchasdk.TCaptchaDialog captchaDialog;
    io.reactivex.disposables.Disposable disposable;
    /**
     * Both listeners are created once at field initialization and passed to every TCaptchaDialog
     * built in showCaptchaDialog.
     */
    DialogInterface.OnCancelListener cancelListener = new ApplypaymentCancelListener(this);
    com.tencent.captchasdk.TCaptchaVerifyListener captchaListener = new ApplypaymentCaptchaListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applypayment);
        ButterKnife.bind(this);
        // This view is wired here instead of through @OnClick, so its clicks go to
        // ApplypaymentVerificationClickListener and never reach onViewClicked.
        txtGetverfication.setOnClickListener(new ApplypaymentVerificationClickListener(this));
    }

    // 打开图片选择，结果在 onActivityResult 中按 requestCode 处理
    private void startImagePicker(int requestCode) {
        // Grid cells aim for a quarter of the screen width, e.g. 1080 px gives 270 px cells.
        int widthPixels = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        // maxSelectable(1) limits the result to one path, which is why onActivityResult reads only
        // index 0; capture(true) also offers the camera, saving through the given FileProvider
        // authority.
        com.zhihu.matisse.Matisse.from(this)
                .choose(com.zhihu.matisse.MimeType.ofImage())
                .maxSelectable(1)
                .countable(true)
                .gridExpectedSize(widthPixels / 4)
                .thumbnailScale(0.85f)
                .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy("com.garrezo.syl.fileprovider"))
                .imageEngine(new MatisseGlideLoader())
                .capture(true)
                .forResult(requestCode);
    }

    private void loadImage(String path, ImageView imageView) {
        com.bumptech.glide.Glide.with(this).asBitmap().load(path).into(imageView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code picks the slot: 554 fills imgUpidcardz and 555 fills imgUpidcardf, and
        // the same code is passed with the path into the upload callback.
        switch (requestCode) {
            case 554:
                // A null Intent skips both the preview and the upload, and resultCode is not
                // consulted.
                if (null != data) {
                    final String path = data.getStringArrayListExtra("extra_result_selection_path").get(0);
                    loadImage(path, imgUpidcardz);
                    uploadImage(path, 554);

                }
                break;
            case 555:
                if (null != data) {
                    final String path = data.getStringArrayListExtra("extra_result_selection_path").get(0);
                    loadImage(path, imgUpidcardf);
                    uploadImage(path, 555);

                }
                break;
            default:
                break;
        }
    }

    private void uploadImage(final String imngUrl, final int requestCode) {
        Map<String, String> params = new HashMap<>();
        // The params map is empty; this GET only fetches a token, while the local path and request
        // code travel inside ApplypaymentOssUploadCallback.
        HttpUtils.sendRequest("/oss/get_sts_token", this, "GET", params, new ApplypaymentOssUploadCallback(this, imngUrl, requestCode));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either field may still be null if no Rx work or captcha was ever started, hence the
        // checks; disposing stops Rx work that is still running after the activity is gone.
        if (disposable != null) {
            disposable.dispose();
        }
        if (captchaDialog != null) {
            captchaDialog.dismiss();
        }
    }

    // 点击入口
    @OnClick({R.id.img_back, R.id.txt_sureapply, R.id.img_upidcardz, R.id.img_upidcardf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_upidcardz:
                startImagePicker(554);
                break;
            case R.id.img_upidcardf:
                startImagePicker(555);
                break;
            case R.id.txt_sureapply:
                // Checks run in on-screen order and stop at the first gap, and both photo paths
                // must be non-empty before anything is sent.
                if(TextUtils.isEmpty(edtName.getText())){
                    ToastUtils.showToast(this, "请填写申请人姓名！");
                    return;
                }
                if(TextUtils.isEmpty(edtIdnum.getText())){
                    ToastUtils.showToast(this, "请填写申请人身份证号！");
                    return;
                }
                if(TextUtils.isEmpty(edtPhonenum.getText())){
                    ToastUtils.showToast(this, "请填写申请人手机号");
                    return;
                }
                if(TextUtils.isEmpty(edtVerfication.getText())){
                    ToastUtils.showToast(this, "请输入短信验证码");
                    return;
                }
                if("".equals(frontImagePath)){
                    ToastUtils.showToast(this, "请上传身份证正面");
                    return;
                }
                if("".equals(backImagePath)){
                    ToastUtils.showToast(this, "请上传身份证反面");
                    return;
                }

                final String token = SpUtils.getValue("token", "");
                // ss_id falls back to "" when nothing is stored and is sent under the key s_id.
                final String ssId = SpUtils.getValue("ss_id", "");
                Map<String, String> params = new HashMap<>();
                params.put("token", token);
                params.put("s_id", ssId);
                params.put("apply_name", edtName.getText().toString());
                params.put("phone", edtPhonenum.getText().toString());
                params.put("idcard_num", edtIdnum.getText().toString());
                // For example, front "a.jpg" and back "b.jpg" are sent as "a.jpg,b.jpg"; the char
                // ',' joins as text because the left operand is already a String.
                params.put("idcard_img", frontImagePath+','+backImagePath);
                params.put("sms_code", edtVerfication.getText().toString());
                if (!HttpUtils.isNetworkAvailable(this)) {
                    ToastUtils.showToast(this, "网络不可用");
                    return;
                }

                HttpUtils.sendRequest("/syl/v2/apply_supply", this, "POST", params, new ApplypaymentSuccessCallback(this));
                break;
        }
    }

    // 处理验证码校验结果，校验通过后发送短信验证码
    void handleCaptchaResult(JSONObject object) {
        try {
            // getInt throws if ret is absent, and a missing ticket or randstr also throws; all of
            // these land in the catch, which only prints the trace.
            int ret = object.getInt("ret");
            // ret 0 means the captcha passed; here the phone is trimmed, unlike the copy sent on
            // submit.
            if (ret == 0) {
                String phone = edtPhonenum.getText().toString().trim();
                String ticket = object.getString("ticket");
                String randstr = object.getString("randstr");
                Map<String, String> params = new HashMap<>();
                params.put("phone", phone);
                params.put("ticket", ticket);
                params.put("randstr", randstr);
                if (!HttpUtils.isNetworkAvailable(this)) {
                    ToastUtils.showToast(this, "网络不可用");
                    return;
                }
                HttpUtils.sendRequest("/syl/v1/common_send_sms", this, "POST", params, new ApplypaymentSendCodeCallback(this));
                return;
            }
            // -1001 is reported as a load error, and any other non-zero ret as the user possibly
            // closing the dialog; the raw JSON is shown in the toast either way.
            if (ret == -1001) {
                ToastUtils.showToast(this, String.format("验证码加载错误:%s", object.toString()));
                return;
            }
            ToastUtils.showToast(this, String.format("用戶(可能)关闭验证码未验证成功:%s", object.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 关闭旧的验证码弹窗并重新显示
    void showCaptchaDialog(String appId) {
        try {
            if (captchaDialog != null) {
                captchaDialog.dismiss();
            }
            // extraData stays null for an empty appId; otherwise appId must parse as an int, so
            // "123" becomes {"uin":123} URL-encoded as UTF-8, and a non-numeric value throws into
            // the catch, so no new dialog is shown.
            String extraData = null;
            if (appId.length() > 0) {
                JSONObject object = new JSONObject();
                object.put("uin", Integer.parseInt(appId));
                extraData = URLEncoder.encode(object.toString(), "utf-8");
            }
            captchaDialog = new com.tencent.captchasdk.TCaptchaDialog(this, cancelListener, appId, captchaListener, extraData);
            captchaDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
