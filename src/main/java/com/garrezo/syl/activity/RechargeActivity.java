/*
 * Lets the user pick a top-up amount and a payment method, then posts a top-up request. A
 * horizontal carousel of six items and a row of six money labels share one index. Moving the
 * carousel updates the selected label through onCurrentItemChanged, and that label, minus its last
 * character, becomes the amount sent. The two payment panels set payType, which maps to the
 * request's pay_type value. onResume closes the screen when a shared timeout value holds one of
 * two specific values, and startPayTask runs a pay task on a new thread.
 */
package com.garrezo.syl.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.MoneyAdapter;
import com.garrezo.syl.adapter.ShopAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.Item;
import com.garrezo.syl.config.TimeoutConfig;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;
import com.garrezo.syl.utils.SpaceItemDecoration;
import com.garrezo.syl.widget.WidgetHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own carousel listener, so it reacts whenever the centered item changes.
 */
public class RechargeActivity extends BaseActivity implements DiscreteScrollView.OnItemChangedListener{

    @BindView(R.id.item_picker)
    DiscreteScrollView itemPicker;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.txt_recharge)
    TextView txtRecharge;
    @BindView(R.id.checkbox_alipay)
    CheckBox checkboxAlipay;
    @BindView(R.id.checkbox_wechatpay)
    CheckBox checkboxWechatpay;

    private WidgetHelper loadingDialog;
    MoneyAdapter moneyAdapter;
    ShopAdapter shopAdapter;
    private List<Item> items;
    private List<String> moneyLabels;
    /**
     * Starts at 1, so the screen opens on the second label, "300元", and the carousel is scrolled
     * to the same index.
     */
    private int selectedIndex = 1;
    IWXAPI wxApi;
    String orderInfo;
    /**
     * 0 means Alipay and 1 means WeChat Pay. Because it starts at 0, a request sent before either
     * panel is tapped uses the Alipay value.
     */
    int payType = 0;
    /**
     * Holds the chosen label with its unit character still attached. The submit branch treats an
     * empty value as no selection.
     */
    String selectedMoney = "";
    @SuppressLint("HandlerLeak")
    Handler handler = new RechargePayHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        // Creates the WeChat SDK handle and registers the app id with it each time the screen is
        // created.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        loadingDialog = WidgetHelper.getInstance();
        // Carousel entries. Their order must match moneyLabels, because a carousel position is
        // used directly as an index into the label list.
        items = Arrays.asList(
                new Item(1, "Everyday Candle", "$12.00 USD", R.mipmap.img_towhundred),
                new Item(2, "Small Porcelain Bowl", "$50.00 USD", R.mipmap.img_threehundred),
                new Item(3, "Favourite Board", "$265.00 USD", R.mipmap.img_fivehundred),
                new Item(4, "Earthenware Bowl", "$18.00 USD", R.mipmap.img_onethousand),
                new Item(5, "Porcelain Dessert Plate", "$36.00 USD", R.mipmap.img_twothousand),
                new Item(6, "Detailed Rolling Pin", "$145.00 USD", R.mipmap.img_fivethousand)
        );
        moneyLabels = Arrays.asList("200元","300元","500元","1000元","2000元","5000元");
        // Shows the initial amount and seeds selectedMoney, so submit works even if the carousel
        // is never moved.
        txtRecharge.setText("需支付"+moneyLabels.get(selectedIndex));
        selectedMoney = moneyLabels.get(selectedIndex);
        itemPicker.addOnItemChangedListener(this);
        shopAdapter = new ShopAdapter(items);
        itemPicker.setAdapter(shopAdapter);
        // Centers the carousel on the same index as the initial label.
        itemPicker.scrollToPosition(selectedIndex);
        // Item transitions take 150 ms, and items away from the center shrink to 80% of full size.
        itemPicker.setItemTransitionTimeMillis(150);
        itemPicker.setItemTransformer(new com.yarolegovich.discretescrollview.transform.ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build()
        );
        /**
         * 初始化金额选择RecyclerView
         */
        moneyAdapter = new MoneyAdapter(moneyLabels);
        LinearLayoutManager manager = new LinearLayoutManager(RechargeActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(manager);
        // Clicks on the label row go to a listener object that holds this activity.
        moneyAdapter.setOnItemClickListener(new RechargeItemClickListener(this));
        recyclerview.setAdapter(moneyAdapter);
        // Converts 17dp to pixels for the gap between labels. At a display density of 2.0 this
        // gives 34 px.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,17, this.getResources().getDisplayMetrics());
        recyclerview.addItemDecoration(new SpaceItemDecoration(spacing, 0));
    }

    @OnClick({R.id.img_back, R.id.txt_recharge, R.id.rl_alipaypayment,R.id.rl_wechatpayment,R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The two panels act as a single choice: each one checks its own box, clears the other
            // and records the matching payType.
            case R.id.rl_alipaypayment:
                checkboxAlipay.setChecked(true);
                checkboxWechatpay.setChecked(false);
                payType = 0;
                break;
            case R.id.rl_wechatpayment:
                checkboxWechatpay.setChecked(true);
                checkboxAlipay.setChecked(false);
                payType = 1;
                break;
            case R.id.txt_recharge:
                // Skips parsing when nothing is selected and shows a prompt instead.
                if (!"".equals(selectedMoney)) {
                    // Drops the last character (the unit) and parses the rest, so "300元" becomes
                    // 300. A label whose remainder is not a plain integer throws
                    // NumberFormatException here.
                    int content = Integer.parseInt(selectedMoney.substring(0, selectedMoney.length() - 1));
                    Map<String, String> map = new HashMap<>();
                    map.put("token", SpUtils.getValue("token",""));
                    map.put("money",String.valueOf(content));
                    Log.e("充值金额数:",String.valueOf(content));
                    // payType 0 is sent as pay_type "2" and payType 1 as "1". Any other payType
                    // would send no pay_type at all.
                    if(payType == 0){
                        map.put("pay_type","2");
                    }else if(payType == 1){
                        map.put("pay_type","1");
                    }
                    //网络监测是否可用
                    if(HttpUtils.isNetworkAvailable(this)) {
                        //发送充值请求
                        HttpUtils.sendRequest("/syl/v1/fund_detail/top_up_fund", this, "POST", map, new RechargePayCallback(this));
                    }else{
                        ToastUtils.showToast(this,"网络不可用");
                    }
                } else {
                    ToastUtils.showToast(this, "请先选择支付金额");
                }
                break;
            // Opens the rules page in H5Activity, passing the page address in the "url" extra.
            case R.id.tv_rule:
                Intent intent = new Intent(this,H5Activity.class);
                intent.putExtra("url","http://m.shop.example/BankState");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TimeoutConfig.timeoutSeconds is shared static state. A value of 10 finishes with result
        // code 101 for the caller, and -11 finishes with no result. Both cases reset it to 0, so
        // the exit happens only once per value set.
        if(TimeoutConfig.timeoutSeconds == 10){
            setResult(101,new Intent(RechargeActivity.this,MyBalanceActivity.class));
            TimeoutConfig.timeoutSeconds = 0;
            finish();
        }else if(TimeoutConfig.timeoutSeconds == -11){
            TimeoutConfig.timeoutSeconds = 0;
            finish();
        }
    }

    @Override
    public final void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, final int position) {
        // The carousel position indexes moneyAdapter's data, so the label row highlights the same
        // entry. The whole list is redrawn to move the highlight.
        moneyAdapter.setSelectedPosition(position);
        moneyAdapter.notifyDataSetChanged();
        // For example, moving to position 3 selects "1000元". The cast assumes the adapter's data
        // holds strings.
        selectedMoney = (String) moneyAdapter.getData().get(position);
        txtRecharge.setText("需要支付"+selectedMoney);

    }

    //在子线程中执行支付任务
    static void startPayTask(RechargeActivity activity, String payInfo) {
        // Each call starts its own new thread, which keeps the pay task off the calling thread.
        RechargeAlipayTask payTask = new RechargeAlipayTask(activity, payInfo);
        new Thread(payTask).start();
    }

}
