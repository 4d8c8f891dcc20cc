/*
 * Runs the checkout screen for one payment number. onCreate reads pay_no from the launching intent
 * and the token from SpUtils, asks the server for the order price, and throttles pay-button clicks
 * to at most one per second before handing them to CashierPayButtonAction. The payment rows pick a
 * method. The helper methods below start the server steps: posting the payment, fetching the
 * wallet balance, running the Alipay task on a worker thread, and querying order status from an
 * Alipay result. onResume reads the shared TimeoutConfig.timeoutSeconds flag to re-query the order
 * or jump to a failure page, and the activity keeps itself in BaseActivity.activities while alive.
 */
package com.garrezo.syl.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.config.TimeoutConfig;
import com.garrezo.syl.utils.DialogUtils;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银台
 */

public class CashierActivity extends FragmentActivity {

    @BindView(R.id.checkbox_wallet)
    CheckBox checkboxWallet;
    @BindView(R.id.checkbox_alipay)
    CheckBox checkboxAlipay;
    @BindView(R.id.checkbox_wechatpay)
    CheckBox checkboxWechatpay;
    @BindView(R.id.txt_allprice)
    TextView txtAllprice;//所有价格
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.rl_sylpayment)
    RelativeLayout rlSylpayment;
    @BindView(R.id.img_tosylpayment)
    AppCompatImageView imgTosylpayment;
    @BindView(R.id.checkbox_syl)
    CheckBox checkboxSyl;
    @BindView(R.id.txt_walletreset)
    TextView txtWalletreset;
    @BindView(R.id.txt_sylpayreset)
    TextView txtSylpayreset;
    @BindView(R.id.rl_walletpay)
    RelativeLayout rlWalletpay;
    @BindView(R.id.txt_pay)
    TextView txtPay;
    @BindView(R.id.status_bar_view)
    View statusBarView;

    /**
     * Subscription to the throttled pay-button clicks; onDestroy disposes it so clicks stop
     * reaching CashierPayButtonAction once the screen is gone.
     */
    io.reactivex.disposables.Disposable disposable;

    /**
     * Read from SpUtils in onCreate, defaulting to "" when nothing is stored, and sent with most
     * requests here.
     */
    String token;
    String payNo;
    /**
     * Read by onResume, which queries its status only when it is neither null nor empty.
     */
    String orderNo;

    /**
     * 实现微信支付调用API
     */
    IWXAPI wxApi;
    //1  微信  2支付宝  3余额
    private String payType = "2";


    /**
     * The activity is handed to CashierMessageHandler at construction; the lint suppression
     * silences the handler-leak warning for this field.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new CashierMessageHandler(this);

    /**
     * Builds a token plus order_no query. When there is no network it only shows a toast and sends
     * nothing; otherwise a GET goes out and CashierPayResultCallbackThree handles the reply.
     */
    final void queryOrderStatus(String orderNo) {
        Map<String, String> queryOrderStatusMap = new HashMap<>();
        queryOrderStatusMap.put("token", token);
        queryOrderStatusMap.put("order_no", orderNo);
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/orders/query_order_status", this, "GET", queryOrderStatusMap, new CashierPayResultCallbackThree(this));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarView(statusBarView).init();

        //微信支付注册Api
        wxApi = WXAPIFactory.createWXAPI(CashierActivity.this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // A missing extra leaves payNo null, and null is not equal to "", so the price request
        // below is still built in that case.
        payNo = getIntent().getStringExtra("pay_no");
        token = SpUtils.getValue("token", "");

        if (!"".equals(payNo)) {
            Map<String, String> orderPriceMap = new HashMap<>();
            orderPriceMap.put("token", token);
            orderPriceMap.put("pay_no", payNo);
            if (!HttpUtils.isNetworkAvailable(CashierActivity.this)) {
                ToastUtils.showToast(CashierActivity.this, "网络不可用");
            } else {
                // The price reply is handled by CashierOrderPriceCallback.
                HttpUtils.sendRequest("/syl/v2/orders/get_order_price", CashierActivity.this, "GET", orderPriceMap, new CashierOrderPriceCallback(this));
            }
        }

        // Throttle clicks on the pay button before handing them to the pay action
        // (the original window was lost to constant folding; 1 second is used)
        disposable = com.jakewharton.rxbinding2.view.RxView.clicks(txtPay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new CashierPayButtonAction(this));
        // The contains check stops the same instance being added twice; onDestroy removes it
        // again.
        if (!BaseActivity.activities.contains(this)) {
            BaseActivity.activities.add(this);
        }
    }

    @Override
    protected void onResume() {

        super.onResume();

        // TimeoutConfig.timeoutSeconds acts as a shared flag set elsewhere. It is reset to 0
        // before acting, so a later onResume does not repeat the same step; any value other than
        // 10 or -11 is left alone.
        if (TimeoutConfig.timeoutSeconds == 10) {
            TimeoutConfig.timeoutSeconds = 0;
            if (orderNo != null && !"".equals(orderNo)) {
                queryOrderStatus(orderNo);//后台查询是否第三方支付成功
            }
        } else if (TimeoutConfig.timeoutSeconds == -11) {
            TimeoutConfig.timeoutSeconds = 0;
            // Value -11 opens PayResultActivity with result "no", then finish takes the cashier
            // off the back stack.
            Intent intent = new Intent(CashierActivity.this, PayResultActivity.class);
            intent.putExtra("result", "no");
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable is null only if onCreate never reached the subscription.
        if (disposable != null) {
            disposable.dispose();
        }
        ImmersionBar.with(this).destroy();
        BaseActivity.activities.remove(this);
    }

    /**
     * Each payment row checks its own box and clears the other three, so exactly one method is
     * shown as chosen. The codes are syl row "4", wallet "3", Alipay "2" and WeChat "1". Back
     * opens the pay-result dialog instead of closing the screen directly.
     */
    @OnClick({R.id.rl_walletpay, R.id.rl_alipaypayment, R.id.rl_wechatpayment, R.id.img_back, R.id.rl_sylpayment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sylpayment:
                checkboxWallet.setChecked(false);
                checkboxAlipay.setChecked(false);
                checkboxWechatpay.setChecked(false);
                checkboxSyl.setChecked(true);
                payType = "4";
                break;
            case R.id.rl_walletpay:
                checkboxWallet.setChecked(true);
                checkboxAlipay.setChecked(false);
                checkboxWechatpay.setChecked(false);
                checkboxSyl.setChecked(false);
                payType = "3";
                break;
            case R.id.rl_alipaypayment:
                checkboxWallet.setChecked(false);
                checkboxAlipay.setChecked(true);
                checkboxWechatpay.setChecked(false);
                checkboxSyl.setChecked(false);
                payType = "2";
                break;
            case R.id.rl_wechatpayment:
                checkboxWallet.setChecked(false);
                checkboxAlipay.setChecked(false);
                checkboxWechatpay.setChecked(true);
                checkboxSyl.setChecked(false);
                payType = "1";
                break;
            case R.id.img_back:
                DialogUtils.showPayResultDialog(this);
                break;
            default:
                break;
        }
    }

    /**
     * Reads alipay_trade_app_pay_response.out_trade_no from the Alipay result JSON and queries
     * that order's status with CashierPayResultCallbackTwo. Malformed JSON or a missing key throws
     * JSONException, which is only printed, so no request is sent; being offline gives a toast
     * instead.
     */
    void queryAlipayOrderStatus(String result) {
        try {
            String outTradeNo = new JSONObject(result).getJSONObject("alipay_trade_app_pay_response").getString("out_trade_no");
            Map<String, String> queryOrderStatusMap = new HashMap<>();
            queryOrderStatusMap.put("token", token);
            queryOrderStatusMap.put("order_no", outTradeNo);
            if (!HttpUtils.isNetworkAvailable(this)) {
                ToastUtils.showToast(this, "网络不可用");
                return;
            }
            HttpUtils.sendRequest("/syl/v1/orders/query_order_status", this, "GET", queryOrderStatusMap, new CashierPayResultCallbackTwo(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stricter form of queryAlipayOrderStatus. An empty result shows a toast, sets result code 111
     * and closes the screen. An empty out_trade_no only shows a toast and stays. Otherwise the
     * status reply goes to CashierPayResultCallbackOne.
     */
    void checkAlipayResult(String result) {
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showToast(getApplication(), "支付确认中,请稍后刷新");
            setResult(111);
            finish();
            return;
        }
        try {
            String outTradeNo = new JSONObject(result).getJSONObject("alipay_trade_app_pay_response").getString("out_trade_no");
            if (TextUtils.isEmpty(outTradeNo)) {
                ToastUtils.showToast(getApplication(), "支付确认中,请稍后刷新订单确认");
                return;
            }
            Map<String, String> queryOrderStatusMap = new HashMap<>();
            queryOrderStatusMap.put("token", token);
            queryOrderStatusMap.put("order_no", outTradeNo);
            if (!HttpUtils.isNetworkAvailable(this)) {
                ToastUtils.showToast(this, "网络不可用");
                return;
            }
            HttpUtils.sendRequest("/syl/v1/orders/query_order_status", this, "GET", queryOrderStatusMap, new CashierPayResultCallbackOne(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts pay_no with the numeric pay type as text (for example 2 becomes "2"). The same code is
     * given to CashierPayCallback so it can handle the reply for that method.
     */
    void toPay(int payTypeCode) {
        Map<String, String> toPayMap = new HashMap<>();
        toPayMap.put("token", token);
        toPayMap.put("pay_no", payNo);
        toPayMap.put("pay_type", String.valueOf(payTypeCode));
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/orders/to_pay", this, "POST", toPayMap, new CashierPayCallback(this, payTypeCode));
    }

    /**
     * Reads the token fresh from SpUtils rather than the field. payData is not sent; it is carried
     * to CashierWalletBalanceCallback for use once the balance arrives.
     */
    void getBusinessFund(String payData) {
        Map<String, String> businessFundMap = new HashMap<>();
        businessFundMap.put("token", SpUtils.getValue("token", ""));
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/fund_detail/get_business_fund", this, "GET", businessFundMap, new CashierWalletBalanceCallback(this, payData));
    }

    /**
     * Each call starts a new background thread so PayTaskRunnable does not block the UI thread.
     */
    void startPayTask(String orderInfo) {
        PayTaskRunnable payRunnable = new PayTaskRunnable(this, orderInfo);
        new Thread(payRunnable).start();
    }
}
