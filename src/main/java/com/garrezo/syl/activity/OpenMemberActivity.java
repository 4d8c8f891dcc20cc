/*
 * Lets the user buy a membership. onCreate sets up the WeChat API and GETs the membership page
 * data with the stored token, and OpenMemberCallback handles the reply. The payment rows switch
 * between Alipay and WeChat, tracked in payMethodIndex. Tapping the open button POSTs the chosen
 * price's fee type and the pay type to the purchase endpoint, and OpenMemberPayCallback handles
 * that reply. startPay runs an AlipayTaskRunnable on a new thread. onResume closes the screen when
 * the shared TimeoutConfig.timeoutSeconds holds either of two values, resetting it to 0 first.
 */
package com.garrezo.syl.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.SelMeatAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.VipPageInfo;
import com.garrezo.syl.config.TimeoutConfig;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 开通会员
 */
public class OpenMemberActivity extends BaseActivity {
    @BindView(R.id.img_header)
    AppCompatImageView imgHeader;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.tv_ismember)
    TextView tvIsmember;
    @BindView(R.id.img_king)
    AppCompatImageView imgKing;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.checkbox_alipay)
    CheckBox checkboxAlipay;
    @BindView(R.id.checkbox_wechatpay)
    CheckBox checkboxWechatpay;
    @BindView(R.id.txt_memberdetail)
    TextView txtMemberdetail;
    @BindView(R.id.title)
    TextView title;

    SelMeatAdapter meatAdapter;
    /**
     * Null until assigned elsewhere; while null, the open button returns without sending anything.
     */
    VipPageInfo vipPageInfo;
    /**
     * Index into vipPageInfo.vip_price whose fee_type is sent; it starts at the first price.
     */
    int priceIndex = 0;
    int payMethodIndex = 0;//0：支付宝支付；1：微信支付
    String payType;

    IWXAPI wxApi;

    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_member);
        ButterKnife.bind(this);

        // The same app id string is used both to create the API object and to register it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        String token = SpUtils.getValue("token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // Offline, a toast is shown and the page request is skipped, leaving vipPageInfo null so
        // the open button does nothing.
        if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            ToastUtils.showToast(this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/vip_page", this, "GET", params, new OpenMemberCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each matching value is reset to 0 before finishing, so the next screen that resumes does
        // not see it and close as well.
        if (TimeoutConfig.timeoutSeconds == 10) {
            TimeoutConfig.timeoutSeconds = 0;
            finish();
            return;
        }

        if (TimeoutConfig.timeoutSeconds == -11) {
            TimeoutConfig.timeoutSeconds = 0;
            finish();
        }

    }

    @OnClick({R.id.img_back, R.id.rl_alipaypayment, R.id.rl_wechatpayment, R.id.txt_memberdetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_memberdetail://立即开通
                //支付
                Map<String, String> params = new HashMap<>();
                String token = SpUtils.getValue("token", "");
                params.put("token", token);
                // Checked before the network test, so without page data the tap is ignored with no
                // message.
                if (vipPageInfo == null) {
                    break;
                }
                // Appending to an empty string sends the fee type as its decimal text.
                params.put("open_fee_type", vipPageInfo.vip_price.get(priceIndex).fee_type + "");
                // The pay_type codes run opposite to payMethodIndex: index 0 sends "2" and index 1
                // sends "1"; any other index would send no pay_type.
                if (payMethodIndex == 0) {//0：支付宝支付；1：微信支付
                    params.put("pay_type", "2");
                } else if (payMethodIndex == 1) {
                    params.put("pay_type", "1");
                }
                if (!HttpUtils.isNetworkAvailable(this)) {
                    ToastUtils.showToast(this, "网络不可用");
                    return;
                }
                HttpUtils.sendRequest("/syl/v1/syl_vip/buy_vip", this, "POST", params, new OpenMemberPayCallback(this));
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_alipaypayment://支付宝支付
                checkboxAlipay.setChecked(true);
                checkboxWechatpay.setChecked(false);
                payMethodIndex = 0;
                break;
            case R.id.rl_wechatpayment://微信支付
                checkboxWechatpay.setChecked(true);
                checkboxAlipay.setChecked(false);
                payMethodIndex = 1;
                break;
        }
    }

    //在子线程中发起支付
    static void startPay(OpenMemberActivity activity, String payInfo) {
        // A new thread is started on each call and no reference to it is kept, so nothing here can
        // join or cancel it.
        AlipayTaskRunnable payRunnable = new AlipayTaskRunnable(activity, payInfo);
        new Thread(payRunnable).start();
    }
}
