/*
 * Lists the user's saved addresses and lets the user add one. onCreate calls loadAddresses, which
 * GETs the address list with the stored token and passes the reply to ChooseAddressResultCallback.
 * The add button opens AddressDetailActivity with request code 402, and any return from it reloads
 * the list.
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
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ChooseAdressActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_adress);
        ButterKnife.bind(this);
        loadAddresses();
    }

    @OnClick({R.id.img_back, R.id.txt_addadress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_addadress:
                Intent intent = new Intent(this, AddressDetailActivity.class);
                intent.putExtra("from", "add");
                // The "from" = "add" extra is passed to AddressDetailActivity. Request code 402 is
                // what onActivityResult checks.
                startActivityForResult(intent, 402);
                break;
        }
    }

    private void loadAddresses() {
        String token = SpUtils.getValue("token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // With no network the list is not requested and stays as it was.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, "网络不可用");
            return;
        } else {
            HttpUtils.sendRequest("/syl/v1/syl_address_list", this, "GET", params, new ChooseAddressResultCallback(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded whenever request 402 returns, whatever resultCode is and even when
        // data is null. Backing out without saving still triggers a reload.
        if (requestCode == 402) {
            loadAddresses();
        }
    }

}
