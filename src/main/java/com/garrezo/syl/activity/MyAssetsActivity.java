/*
 * Shows the supplier's balance screen. Because it extends FragmentActivity rather than
 * BaseActivity, it adds itself to BaseActivity.activities in onCreate and removes itself in
 * onDestroy. It sets up the immersive status bar, then loads the fund details with the saved token
 * and ss_id, handled by MyAssetsBalanceCallback. Tapping cash withdrawal passes money to
 * CashWithdrawalActivity with request code 303, and any return from it reloads the balance.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的资产
 */
public class MyAssetsActivity extends FragmentActivity {

    @BindView(R.id.txt_balance)
    TextView txtBalance;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    /**
     * Read once in onCreate and reused for every reload.
     */
    String token;
    /**
     * Sent as the "money" extra to the withdrawal screen; it is null unless it is assigned before
     * the click.
     */
    String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assets);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarView(statusBarView)
                .init();
        token = SpUtils.getValue("token","");
        loadSupplierFund();
        // The contains check keeps this activity from being registered twice.
        if(!BaseActivity.activities.contains(this)) {
            BaseActivity.activities.add(this);
        }
    }

    private void loadSupplierFund(){
        Map<String,String> map = new HashMap<>();
        String ssId = SpUtils.getValue("ss_id", "");
        map.put("token",token);
        map.put("s_id",ssId);
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/fund_detail/get_supplier_fund", MyAssetsActivity.this, "GET", map, new MyAssetsBalanceCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar set up in onCreate for this activity.
        ImmersionBar.with(this).destroy();
        BaseActivity.activities.remove(this);
    }

    @OnClick({R.id.img_back, R.id.txt_detail, R.id.rl_cashwithdrawal, R.id.rl_bankcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_detail:
                startActivity(new Intent(this, AssetDetailActivity.class));
                break;
            case R.id.rl_cashwithdrawal:
                Intent intent = new Intent(this, CashWithdrawalActivity.class);
                intent.putExtra("money",money);
                // Request code 303 is what triggers the reload in onActivityResult.
                startActivityForResult(intent,303);
                break;
            case R.id.rl_bankcard:
                startActivity(new Intent(this, BankCardActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The balance is reloaded on every return from withdrawal, whatever the resultCode is.
        if (requestCode==303){
            loadSupplierFund();
        }
    }
}
