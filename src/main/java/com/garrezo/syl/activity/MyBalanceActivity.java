/*
 * Shows the business account balance and links to related money screens. onCreate binds the views,
 * styles the status bar, and sends a GET with the stored token; MyBalanceCallback handles the
 * reply. Recharge and withdrawal are started for a result, and onActivityResult reloads the
 * balance when they return with the matching result code. After a recharge it also sends a local
 * broadcast. The activity adds itself to the shared BaseActivity.activities list on create and
 * removes itself on destroy.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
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
 * Balance screen. It extends FragmentActivity rather than BaseActivity, so it adds itself to
 * BaseActivity.activities here and removes itself in onDestroy.
 */
public class MyBalanceActivity extends FragmentActivity {
    @BindView(R.id.txt_balance)
    TextView txtBalance;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    /**
     * Passed unchanged as the money extra to the withdrawal screen, so whatever value it holds at
     * tap time is sent, null included.
     */
    String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarView(statusBarView)
                .init();
        loadBalance();
        // The contains check keeps the shared list from holding this instance twice.
        if (!BaseActivity.activities.contains(this)) {
            BaseActivity.activities.add(this);
        }
    }

    private void loadBalance() {
        Map<String, String> params = new HashMap<>();
        // A missing token becomes an empty string, which is still sent as the token parameter.
        String token = SpUtils.getValue("token", "");
        params.put("token", token);
        // Offline, the user gets a toast and no request is sent, so the balance text keeps its
        // previous content.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/fund_detail/get_business_fund", this, "GET", params, new MyBalanceCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state for this activity, pairing with the init call in
        // onCreate.
        ImmersionBar.with(this).destroy();
        BaseActivity.activities.remove(this);
    }

    @OnClick({R.id.img_back, R.id.rl_bankcard, R.id.rl_cashwithdrawal, R.id.txt_detail, R.id.txt_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_detail://资金详情
                startActivity(new Intent(this, AssetDetailBusinessActivity.class));
                break;
            case R.id.txt_recharge://充值
                // Request code 304 is the one onActivityResult matches for this screen.
                startActivityForResult(new Intent(this, RechargeActivity.class), 304);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_cashwithdrawal://提现
                Intent intent = new Intent(MyBalanceActivity.this, CashWithBusinessActivity.class);
                intent.putExtra("money", money);
                // Request code 303 is the one onActivityResult matches for this screen.
                startActivityForResult(intent, 303);
                break;
            case R.id.rl_bankcard://银行卡
                startActivity(new Intent(MyBalanceActivity.this, BankCardBusinessActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match together, so a cancelled or otherwise unexpected return leaves the
        // balance as it is.
        if (requestCode == 303 && resultCode == 102) {
            loadBalance();
        } else if (requestCode == 304 && resultCode == 101) {
            loadBalance();
            // Only the recharge path sends this broadcast; a withdrawal only reloads the balance
            // here.
            Intent intent = new Intent("syl.minefragement.changebalance");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }
}
