/*
 * Shows the user's bank cards. onCreate reads the saved token and loads the list from the server.
 * The add-card row opens another screen, and its returned result triggers a reload. Both the list
 * load and card deletion send the token plus the stored ss_id value as s_id. Each stops early with
 * a toast when the network check fails, and otherwise hands the response to a callback object
 * built with this activity.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.BankListAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.BankListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BankCardActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    BankListAdapter adapter;
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        ButterKnife.bind(this);
        // Read once here and reused by loadBankList and deleteBank, so a token changed elsewhere
        // after creation is not picked up by this screen.
        token = SpUtils.getValue("token", "");
        loadBankList();
    }

    private void loadBankList() {
        String s_id = SpUtils.getValue("ss_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("s_id", s_id);
        // The request map is already built, but nothing is sent while offline; the user only sees
        // a network-unavailable toast.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/withdraw/get_bank_list", this, "GET", map, new BankCardDataCallback(this));
    }

    // Removes the given bank card on the server
    void deleteBank(BankListBean.Bank bank) {
        String s_id = SpUtils.getValue("ss_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("s_id", s_id);
        map.put("bank_id", "" + bank.id);
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
            return;
        }
        // The card is passed to the callback together with this activity, so the response handler
        // knows which card the request was for.
        HttpUtils.sendRequest("/syl/v2/withdraw/del_bank_account", this, "POST", map, new BankCardUnbindCallback(this, bank));
    }

    @OnClick({R.id.img_back, R.id.ll_addcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_addcard:
                Intent intent = new Intent(this, AddBanckCardActivity.class);
                // Request code 203 is the one onActivityResult checks before reloading the list.
                startActivityForResult(intent, 203);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent triggers a reload, whatever the resultCode. Coming back with no data
        // leaves the current list untouched.
        if (requestCode == 203 && data != null) {
            loadBankList();
        }
    }
}
