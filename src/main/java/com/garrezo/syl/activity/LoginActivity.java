/*
 * Runs login for two account kinds, loginType 0 and 1 taken from the "type" intent extra, in two
 * modes: password and SMS code. The two modes are fragments in frame_logintype, and
 * currentFragmentIndex selects the visible one. In password mode the login click only validates
 * and stores account and password, then opens the captcha dialog. The request itself is sent from
 * handleCaptchaResult once the captcha returns ret 0, with an endpoint chosen by loginType. In SMS
 * mode the login click validates the mobile number and code and posts at once. Dialogs and Rx
 * subscriptions are released in onDestroy.
 */
package com.garrezo.syl.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.fragment.PasswordFragment;
import com.garrezo.syl.fragment.VertifiFragment;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 账户登录页面
 */

public class LoginActivity extends BaseActivity {

    @BindView(R.id.rglogin_bussiness)
    RadioGroup rgloginBussiness;
    @BindView(R.id.txt_accounttype)
    TextView txtAccounttype;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.cl_login)
    ConstraintLayout clLogin;
    @BindView(R.id.txt_login)
    public TextView txtLogin;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_switchlogin)
    RelativeLayout rlSwitchlogin;
    @BindView(R.id.txt_register)
    TextView txtRegister;
    @BindView(R.id.title)
    TextView title;

    private int loginType = 0;// 0为普通用户登录，1为商家登录
    /**
     * Selects which entry of fragments is shown and which branch the login click and
     * handleCaptchaResult take; saved in onSaveInstanceState and read back in onCreate.
     */
    int currentFragmentIndex;
    Fragment[] fragments = new Fragment[2];// 0表示账号密码登录界面，1表示短信验证登录的界面

    private int shortDelay = 400;
    private int longDelay = 500;
    io.reactivex.disposables.Disposable smsDisposable;
    io.reactivex.disposables.Disposable loginDisposable;
    /**
     * Holds the validated input between the login click and the captcha callback;
     * handleCaptchaResult sends it as account in password mode and as mobile in SMS mode.
     */
    String account = "";//输入的账号
    private String password = "";//输入的密码
    private String pendingCode = "";

    private long lastRegisterClickTime = 0;//上次点击事件时间戳
    private String deviceId = "";//设备Id
    private com.tencent.captchasdk.TCaptchaDialog captchaDialog;//验证码对话框
    /**
     * Both are passed to every captcha dialog that showCaptcha creates, so each new dialog reports
     * to the same handlers.
     */
    private DialogInterface.OnCancelListener captchaCancelListener = new LoginCancelListener(this);
    private com.tencent.captchasdk.TCaptchaVerifyListener captchaCallback = new CaptchaResultListener2(this);

    private ProgressDialog loadingDialog;

    /**
     * 初始化所有参数
     */
    private void resetInputs(){
        // Clears what a previous attempt may have left; onCreate calls this only for type 0 or 1,
        // and the fragment setup after it sets currentFragmentIndex again.
        currentFragmentIndex = 0;
        account = "";
        password = "";
        pendingCode = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // 存储本地设备推送ID
        SpUtils.putValue("deviceid", PushServiceFactory.getCloudPushService().getDeviceId());
        // The push device ID is stored and then read back, so deviceId is the stored value with an
        // empty-string fallback; the login requests send it as device_id.
        deviceId = SpUtils.getValue("deviceid","");

        Intent intent = getIntent();
        // -1 marks a missing extra; any value other than 0 or 1 leaves loginType at its initial 0
        // and skips the title, register visibility and reset below.
        int type = intent.getIntExtra("type", -1);

        if(type == 0) {
            loginType = type;
            title.setText("用户登录");
            txtRegister.setVisibility(View.VISIBLE);
            resetInputs();
        } else if(type == 1) {
            loginType = type;
            title.setText("商家登录");
            // The register entry is hidden for merchant login.
            txtRegister.setVisibility(View.GONE);
            resetInputs();
        }

        FragmentManager fragmentManager = getSupportFragmentManager();// 把两种登录方式的Fragment添加到Activity中
        // On first creation both fragments are built and added; after recreation the fragment
        // manager has already restored them, so they are looked up by tag instead of being added a
        // second time.
        if (savedInstanceState == null){
            fragments[0] = PasswordFragment.newInstance();
            fragments[1] = VertifiFragment.newInstance();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                // Tagging with the class name is what lets the restore branch find them with
                // findFragmentByTag.
                transaction.add(R.id.frame_logintype, fragment, fragment.getClass().getName());
                // Only the password fragment starts visible, which matches the
                // currentFragmentIndex of 0 set below.
                if (!(fragment instanceof PasswordFragment)) {
                    transaction.hide(fragment);
                }
            }
            currentFragmentIndex = 0;
            transaction.commit();
        } else {
            fragments[0] = fragmentManager.findFragmentByTag(PasswordFragment.class.getName());
            fragments[1] = fragmentManager.findFragmentByTag(VertifiFragment.class.getName());
            // Reads back the stored index so that switchFragment hides the fragment that is
            // actually visible.
            currentFragmentIndex = savedInstanceState.getInt("SAVE_CURRENT_FRAGMENT_INDEX");
        }

        rgloginBussiness.setOnCheckedChangeListener(new LoginTypeCheckedListener(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {// 异常现场存储
        outState.putInt("SAVE_CURRENT_FRAGMENT_INDEX", currentFragmentIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * 完成登录验证码验证
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 carries a captcha result as a JSON string in the retJson extra; null data
        // is ignored, and a parse failure is only printed.
        if (requestCode == 1) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if(data != null) {
                        try {
                            String jsonString = data.getStringExtra("retJson");
                            JSONObject obj = new JSONObject(jsonString);
                            handleCaptchaResult(obj);
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    // A cancelled result only shows a toast; no request is sent.
                    Toast.makeText(this, "用戶可能按了返回键，关闭验证码未验证成功", Toast.LENGTH_SHORT).show();
                default:
                    break;
            }
        }
    }

    /**
     * 处理验证码验证结果
     * @param jsonObject json对象
     */
    void handleCaptchaResult(JSONObject jsonObject) {
        try {
            // ret 0 means verified; -1001 and any other value only build msg, which is logged and
            // toasted at the end. getInt throws if ret is absent, and the catch below prints it
            // with nothing shown.
            int ret = jsonObject.getInt("ret");
            String msg = null;
            String ticket = null;
            String randstr = null;
            if (ret == 0) {// 验证成功!
                // The four branches cover loginType 0 or 1 crossed with mode 0 or 1; any other
                // combination sends nothing, but the success log below still runs.
                if (loginType == 0 && currentFragmentIndex == 0) {// 普通用户账号密码登录
                    // ticket and randstr from the captcha result go into each of the four requests
                    // below.
                    ticket = jsonObject.getString("ticket");// 验证码拿到的回执
                    randstr = jsonObject.getString("randstr");
                    Map<String, String> map = new HashMap<>();
                    map.put("account", account);
                    map.put("password", password);
                    map.put("device_type", "2");
                    map.put("device_id", deviceId);
                    map.put("ticket", ticket);
                    map.put("randstr", randstr);

                    // Without a network only a toast is shown, and the stored account and password
                    // stay set for the next attempt.
                    if (!HttpUtils.isNetworkAvailable(this)) {
                        ToastUtils.showToast(this,"网络不可用");
                    } else {
                        HttpUtils.sendRequest
                                ("/account/v1/syl_account_login", this, "POST", map, new PasswordLoginSuccessCallback(this));
                    }

                } else if (loginType == 0 && currentFragmentIndex == 1) {// 普通用户短信验证码登录
                    ticket = jsonObject.getString("ticket");// 验证码拿到的回执
                    randstr = jsonObject.getString("randstr");
                    Map<String, String> map = new HashMap<>();
                    // Here the account field is sent as the mobile number; this branch uses type
                    // "1", and the merchant SMS branch uses "2".
                    map.put("mobile", account);
                    map.put("type", "1");
                    map.put("ticket", ticket);
                    map.put("randstr", randstr);

                    if (!HttpUtils.isNetworkAvailable(this)) {
                        ToastUtils.showToast(this,"网络不可用");
                    } else {
                        HttpUtils.sendRequest
                                ("/account/v1/syl_send_sms", this, "POST", map, new VerificationSentCallback(this));
                    }
                } else if (loginType == 1 && currentFragmentIndex == 0) {// 商家账号密码登录
                    ticket = jsonObject.getString("ticket");// 验证码拿到的回执
                    randstr = jsonObject.getString("randstr");
                    Map<String, String> map = new HashMap<>();
                    map.put("account", account);
                    map.put("password", password);
                    map.put("device_type", "2");
                    map.put("device_id", deviceId);
                    map.put("ticket", ticket);
                    map.put("randstr", randstr);

                    if (!HttpUtils.isNetworkAvailable(this)) {
                        ToastUtils.showToast(this, "网络不可用");
                    } else {
                        // Merchant password login sends the same parameters as the user branch and
                        // differs only in endpoint and callback.
                        HttpUtils.sendRequest
                                ("/account/v2/administrator_account_login", this, "POST", map, new SupplierLoginSuccessCallback(this));
                    }
                } else if (loginType == 1 && currentFragmentIndex == 1) {// 商家短信验证码登录
                    ticket = jsonObject.getString("ticket");// 验证码拿到的回执
                    randstr = jsonObject.getString("randstr");
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", account);
                    map.put("type", "2");
                    map.put("ticket", ticket);
                    map.put("randstr", randstr);

                    if (!HttpUtils.isNetworkAvailable(this)) {
                        ToastUtils.showToast(this, "网络不可用");
                    } else {
                        HttpUtils.sendRequest
                                ("/account/v1/syl_send_sms", this, "POST", map, new LoginVerificationSentCallback(this));
                    }
                }
                // Logged at error level for every ret 0 result, including when no branch matched.
                Log.e("登录拿到信息", String.format("验证成功:%s", jsonObject.toString()));
            } else if (ret == -1001) {// 验证码加载错误
                msg = String.format("验证码加载错误:%s", jsonObject.toString());
            } else {// 用戶(可能)关闭验证码
                msg = String.format("用戶(可能)关闭验证码未验证成功:%s", jsonObject.toString());
            }
            if (msg != null) {
                Log.e("登录拿到信息", msg);
                ToastUtils.showToast(this, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing the captcha and loading dialogs before destruction keeps their windows from
        // outliving the activity, and both references are cleared.
        if(captchaDialog != null) {
            captchaDialog.dismiss();
            captchaDialog = null;
        }
        if (loadingDialog!=null){
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Disposing stops pending Rx work from calling back into the destroyed activity.
        if (smsDisposable!=null){
            smsDisposable.dispose();
        }

        if (loginDisposable!=null){
            loginDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.img_back, R.id.rl_switchlogin, R.id.txt_login, R.id.txt_privacy, R.id.txt_agreement, R.id.txt_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // If the stored logintype is suppliertype, it is rewritten to businesstype and
                // HomeActivity is opened before this screen finishes; otherwise back just
                // finishes. onBackPressed repeats this check.
                if ("suppliertype".equals(SpUtils.getValue("logintype", ""))) {
                    Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                    SpUtils.putValue("logintype", "businesstype");
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.rl_switchlogin:
                break;
            case R.id.txt_login:

                // Password mode only validates and stores the input, then shows the captcha; the
                // login request is sent later from handleCaptchaResult.
                if(loginType == 0) {
                    if(currentFragmentIndex == 0) {
                        // These locals shadow the account and password fields and are copied into
                        // them only once both are non-empty, so a rejected attempt leaves the
                        // previous values in place.
                        String account = ((PasswordFragment) fragments[0]).edtPhonenum.getText().toString();
                        String password = ((PasswordFragment) fragments[0]).edtPassword.getText().toString();
                        if("".equals(account)){
                            ToastUtils.showToast(this,"用户名或手机号不能为空");
                            break;
                        }
                        else if("".equals(password)){
                            ToastUtils.showToast(this,"密码不能为空");
                            break;
                        }else{
                            this.account = account;
                            this.password = password;
                            // The appid string goes to showCaptcha, which also parses it as an int
                            // to build the extra data.
                            showCaptcha("0000000000");
                            break;
                        }
                    } else if(currentFragmentIndex == 1) {
                        String account = ((VertifiFragment) fragments[1]).edtPhonenum.getText().toString();
                        String verifi = ((VertifiFragment) fragments[1]).edtVerfication.getText().toString();
                        // Accepts exactly 11 digits: a three-digit prefix from the listed 13x to
                        // 19x alternatives, then eight digits. For example, 13812345678 matches as
                        // 138 + 12345678, while 12812345678 fails because no alternative starts
                        // with 12.
                        String regular = "^(13[0-9]|14[5|7|9]|15[0|1|2|3|5|6|7|8|9]|16[6]|17[0|1|2|3|5|6|7|8]|18[0-9]|19[8|9])\\d{8}$";
                        Pattern p = Pattern.compile(regular);
                        Matcher m = p.matcher(account);
                        if(!m.matches()){
                            ToastUtils.showToast(this, "请输入正确的手机号");
                            break;
                        }else if("".equals(verifi)){
                            ToastUtils.showToast(this,"验证码不能为空");
                            break;
                        }else{
                            // deviceType, deviceId
                            Map<String, String> map = new HashMap<>();
                            map.put("mobile", account);
                            map.put("sms_code", verifi);
                            map.put("device_type", "2");
                            map.put("device_id", deviceId);

                            if(!HttpUtils.isNetworkAvailable(this)) {
                                ToastUtils.showToast(this,"网络不可用");
                                break;
                            } else {
                                HttpUtils.sendRequest
                                        ("/account/v1/syl_mobile_login",this, "POST", map, new PhoneLoginSuccessCallback(this));
                                break;
                            }
                        }
                    }
                }
                else if(loginType == 1) {
                    // The merchant branch mirrors the user branch. In SMS mode it differs in
                    // endpoint and callback, and in password mode the difference lies in
                    // handleCaptchaResult.
                    if(currentFragmentIndex == 0) {
                        String account = ((PasswordFragment) fragments[0]).edtPhonenum.getText().toString();
                        String password = ((PasswordFragment) fragments[0]).edtPassword.getText().toString();
                        if("".equals(account)){
                            ToastUtils.showToast(this,"用户名或手机号不能为空");
                            break;
                        }
                        else if("".equals(password)){
                            ToastUtils.showToast(this,"密码不能为空");
                            break;
                        }else{
                            this.account = account;
                            this.password = password;
                            showCaptcha("0000000000");
                            break;
                        }
                    }else if(currentFragmentIndex == 1){
                        String account = ((VertifiFragment) fragments[1]).edtPhonenum.getText().toString();
                        String verifi = ((VertifiFragment) fragments[1]).edtVerfication.getText().toString();
                        String regular = "^(13[0-9]|14[5|7|9]|15[0|1|2|3|5|6|7|8|9]|16[6]|17[0|1|2|3|5|6|7|8]|18[0-9]|19[8|9])\\d{8}$";
                        Pattern p = Pattern.compile(regular);
                        Matcher m = p.matcher(account);
                        if(!m.matches()){
                            ToastUtils.showToast(this, "请输入正确的手机号");
                            break;
                        }else if("".equals(verifi)){
                            ToastUtils.showToast(this,"验证码不能为空");
                            break;
                        }else{
                            // deviceType, deviceId
                            Map<String, String> map = new HashMap<>();
                            map.put("mobile", account);
                            map.put("sms_code", verifi);
                            map.put("device_type", "2");
                            map.put("device_id", deviceId);

                            if(!HttpUtils.isNetworkAvailable(this)) {
                                ToastUtils.showToast(this,"网络不可用");
                                break;
                            } else {
                                HttpUtils.sendRequest
                                        ("/account/v2/administrator_mobile_login",this, "POST", map, new SupplierLoginCallback(this));
                                break;
                            }
                        }
                    }
                }
                break;
            case R.id.txt_register:
                // Debounce: a click counts only if more than 1300 ms have passed since the last
                // accepted one. For example, after a click accepted at t, a click at t+1000 is
                // ignored and does not move the timestamp, so a click at t+1400 is accepted.
                long click = System.currentTimeMillis();
                if(click - lastRegisterClickTime > 1300) {
                    if(loginType == 0) {
                        startActivity(new Intent(this, RegisterChooseActivity.class));
                    }
                    else if(loginType == 1) {
                        Intent intent = new Intent(this, BusinessActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                    lastRegisterClickTime = click;
                }
                break;
            case R.id.txt_privacy:
                // Both document links open in H5Activity through its url extra.
                Intent intent = new Intent(LoginActivity.this, H5Activity.class);
                intent.putExtra("url", "http://m.appsite.example/Privacy");
                startActivity(intent);
                break;
            case R.id.txt_agreement:
                Intent intentAg = new Intent(LoginActivity.this, H5Activity.class);
                intentAg.putExtra("url", "http://m.appsite.example/AgreeMent");
                startActivity(intentAg);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same logintype redirect as the back button in onViewClicked.
        if ("suppliertype".equals(SpUtils.getValue("logintype", ""))) {
            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
            SpUtils.putValue("logintype", "businesstype");
            startActivity(intent);
        }
        finish();
    }

    /**
     * 绑定短信验证码事件用于登陆
     */
    public final void bindSendCodeButton() {
        ((VertifiFragment) fragments[1]).txtGetverfication.setOnClickListener(new SendCodeClickListener2(this));
    }

    /**
     * 显示验证码对话框
     * @param appid appid
     */
    void showCaptcha(String appid) {
        try {
            // Any earlier dialog is dismissed first so only one captcha is shown; the field then
            // points at the new dialog, which onDestroy dismisses.
            if(captchaDialog != null) {
                captchaDialog.dismiss();
            }
            String extraData = null;
            // Extra data is built only for a non-empty appid, as {"uin": appid as int} URL-encoded
            // in UTF-8. parseInt throws for non-numeric or out-of-range input, and the catch
            // prints it without showing a dialog.
            if(appid != null && appid.length() > 0) {
                JSONObject obj = new JSONObject();
                obj.put("uin", Integer.parseInt(appid));
                extraData = URLEncoder.encode(obj.toString(), "utf-8");
            }
            captchaDialog = new com.tencent.captchasdk.TCaptchaDialog(this, captchaCancelListener, appid, captchaCallback, extraData);
            captchaDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换显示的登录方式Fragment
     */
    static void switchFragment(LoginActivity activity, int index) {
        // Does nothing when index is already visible; otherwise one transaction hides the current
        // fragment and shows the target, then the index is updated. index must be 0 or 1.
        if (activity.currentFragmentIndex != index) {
            activity.getSupportFragmentManager().beginTransaction().hide(activity.fragments[activity.currentFragmentIndex]).show(activity.fragments[index])
                    .commit();
            activity.currentFragmentIndex = index;
        }
    }
}
