/*
 * Cashier screen for paying a stock order identified by the "pay_no" extra, with the "money" extra
 * shown as the total. onCreate asks the server for the store's supply-chain payment status and
 * sets payStatus, which decides both the status label and what a tap on the supply-chain row does.
 * Only status 2 enables the checkbox and triggers loadSupplyChainAmount. The confirm button posts
 * the payment request, and StockCashierPayCallback receives the reply. Token and store id come
 * from SpUtils under "token" and "ss_id" and default to empty strings.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends FragmentActivity rather than BaseActivity, so it adds itself to
 * BaseActivity.activities and removes itself in onDestroy by hand.
 */
public class StockCashierActivity extends FragmentActivity {

    @BindView(R.id.txt_allprice)
    TextView txtAllprice;
    @BindView(R.id.img_sylpay)
    AppCompatImageView imgSylpay;
    @BindView(R.id.txt_sylpayreset)
    TextView txtSylpayreset;
    @BindView(R.id.checkbox_syl)
    CheckBox checkboxSyl;
    @BindView(R.id.ll_residual)
    LinearLayout llResidual;
    @BindView(R.id.txt_sylpay)
    TextView txtSylpay;
    @BindView(R.id.img_tosylpayment)
    AppCompatImageView imgTosylpayment;
    @BindView(R.id.rl_sylpayment)
    RelativeLayout rlSylpayment;
    @BindView(R.id.txt_surepay)
    TextView txtSurepay;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;

    /**
     * Pay number from the launching intent; sent unchanged as pay_no when paying, and null if the
     * extra was absent.
     */
    String payNo;
    /**
     * Supply-chain payment status from the server: 1 is under review, 2 is usable, and anything
     * else means not applied. It starts at 0, so the row opens the application screen until a
     * reply says otherwise. It stays 0 if the request is skipped or the reply lacks pay_status.
     */
    Integer payStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_cashier);
        ButterKnife.bind(this);

        // ImmersionBar is given the bound status_bar_view, so ButterKnife.bind must run before
        // this call or the view would be null.
        com.gyf.barlibrary.ImmersionBar.with(this)
                .statusBarView(statusBarView)
                .init();

        payNo = getIntent().getStringExtra("pay_no");

        String money = getIntent().getStringExtra("money");

        // The "&yen" entity becomes its currency sign, and string concatenation joins it to money
        // as plain text. A missing money extra shows as "null".
        Spanned symbalHtml=Html.fromHtml("&yen");
        txtAllprice.setText(symbalHtml+money);

        String token = SpUtils.getValue("token", "");
        String s_id = SpUtils.getValue("ss_id", "");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("s_id", s_id);

        if (!HttpUtils.isNetworkAvailable(StockCashierActivity.this)) {
            ToastUtils.showToast(StockCashierActivity.this, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v2/supply_chain/get_supply_chain_status", StockCashierActivity.this,
                    "GET", param, new Callbacks.ValueCallback<String>() {
                        @Override
                        public void accept(String result) {
                        /*加载数据*/
                            try {
                                JSONObject object = new JSONObject(result);
                                // status is read as a string and compared with "true"; any other
                                // value shows the server's message instead. A missing status or
                                // pay_status key throws JSONException, which is only printed, and
                                // the screen keeps its defaults.
                                if ("true".equals(object.getString("status"))) {
                                    // For example, pay_status 2 shows the usable label, enables
                                    // the checkbox, hides the arrow image and requests the
                                    // available amount.
                                    payStatus = object.getInt("pay_status");
                                    if (payStatus == 1) {
                                        txtSylpay.setText("审核中");
                                    } else if (payStatus == 2) {
                                        txtSylpay.setText("可抵用");
                                        checkboxSyl.setEnabled(true);
                                        imgTosylpayment.setVisibility(View.GONE);
                                        loadSupplyChainAmount();
                                    } else {
                                        txtSylpay.setText("马上申请");
                                    }
                                } else {
                                    ToastUtils.showToast(StockCashierActivity.this, object.getString("message"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
        // Registered only if not already present, so a repeated onCreate adds no duplicate;
        // onDestroy removes it.
        if (!BaseActivity.activities.contains(this)) {
            BaseActivity.activities.add(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar set up for this activity in onCreate.
        com.gyf.barlibrary.ImmersionBar.with(this).destroy();
        BaseActivity.activities.remove(this);
    }

    @OnClick({R.id.img_back, R.id.rl_sylpayment, R.id.txt_surepay})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_sylpayment:
                // Uses the same codes as the label: 1 opens the review screen, 2 only ticks the
                // checkbox, and 0 or any other value opens the application screen.
                if (payStatus == 1) {
                    intent = new Intent(this, ToExamineActivity.class);
                    startActivity(intent);
                } else if (payStatus == 2) {
                    checkboxSyl.setChecked(true);
                } else {
                    intent = new Intent(this, ApplypaymentActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.txt_surepay:
                String token = SpUtils.getValue("token", "");
                String s_id = SpUtils.getValue("ss_id", "");
                // The request always sends pay_type 4 and does not read checkboxSyl.
                Map<String, String> params = new HashMap<>();
                params.put("token", token);
                params.put("s_id", s_id);
                params.put("pay_no", payNo);
                params.put("pay_type", 4 + "");
                // Without a network only a toast is shown and the method returns.
                if (!HttpUtils.isNetworkAvailable(this)) {
                    ToastUtils.showToast(this, "网络不可用");
                    return;
                } else {
                    HttpUtils.sendRequest("/syl/v2/supplier/to_buyer_pay", this, "POST", params, new StockCashierPayCallback(this));
                }
                break;
        }
    }

    // Requests the supply-chain amount available for this store
    void loadSupplyChainAmount() {
        // Called only from the status reply when pay_status is 2; it reads the same token and
        // ss_id values as that request.
        String token = SpUtils.getValue("token", "");
        String s_id = SpUtils.getValue("ss_id", "");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("s_id", s_id);
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
            return;
        }
        // StockCashierAmountCallback is given this activity to handle the reply.
        HttpUtils.sendRequest("/syl/v2/supply_chain/get_supply_chain_amount", this, "GET", param, new StockCashierAmountCallback(this));
    }
}
