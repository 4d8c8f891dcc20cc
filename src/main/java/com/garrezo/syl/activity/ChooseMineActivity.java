/*
 * Shows the user's address list and refreshes it after the user comes back from adding an address.
 * onCreate binds the views and calls loadAddressList, which sends the stored token in a GET
 * request and hands the reply to ChooseMineDataCallback. The add button opens
 * AddressDetailActivity in "add" mode with request code 402, and onActivityResult reloads the list
 * when that code comes back.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ChooseMineActivity extends BaseActivity {
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.txt_addadress)
    TextView txtAddadress;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_mine);
        ButterKnife.bind(this);

        loadAddressList();
    }

    @OnClick({R.id.img_back, R.id.txt_addadress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_addadress:// 点击添加
                Intent intent = new Intent(this, AddressDetailActivity.class);
                intent.putExtra("from", "add");
                // 402 must match the case in onActivityResult, or the list won't refresh after an
                // address is added.
                startActivityForResult(intent, 402);
                break;
        }
    }

    /**
     * Can run more than once: at creation and after each return from the add screen. Each call
     * sends a new request.
     */
    private void loadAddressList() {
        // If no token is stored, an empty string is sent and the request still goes out.
        String token = SpUtils.getValue("token", "");

        Map<String, String> params = new HashMap<>();
        params.put("token", token);

        // When offline, only a toast is shown. No request is queued and nothing retries later.
        if (HttpUtils.isNetworkAvailable(this)) {
            HttpUtils.sendRequest("/syl/v1/syl_address_list", this, "GET", params, new ChooseMineDataCallback(this));
        } else {
            ToastUtils.show(this, "网络不可用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // The resultCode is not checked, so the list reloads even when the user backs out of
            // the add screen without saving.
            case 402:// 从添加地址页返回后刷新列表
                loadAddressList();
                break;
        }
    }
}
