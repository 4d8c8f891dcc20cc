/*
 * Lists business bank accounts. The list loads on create, reloads after the add screen returns
 * data, and deleteBank removes one account on request. Every request sends only the token, with no
 * s_id, to the v1 business withdraw endpoints. Offline, a toast is shown and nothing is sent.
 * Responses go to callback objects that receive this activity.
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
import com.garrezo.syl.adapter.BankUserListAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.BankListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BankCardBusinessActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    String token;
    BankUserListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_bank_card, the layout BankCardActivity also uses, so it must contain
        // the recyclerview, img_back and ll_addcard ids that the binding requires.
        setContentView(R.layout.activity_bank_card);
        ButterKnife.bind(this);
        token = SpUtils.getValue("token","");
        loadBusinessBankList();
    }

    private void loadBusinessBankList() {
        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        // When offline the user sees a toast and no request goes out.
        if(!HttpUtils.isNetworkAvailable(this)){
            ToastUtils.showToast(this,"网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/withdraw/get_business_bank_list",this,"GET",map,new BankUserDataCallback(this));
    }

    // Removes the given business bank account on the server
    void deleteBank(BankListBean.Bank bank) {
        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        map.put("bank_id","" + bank.id);
        if(!HttpUtils.isNetworkAvailable(this)){
            ToastUtils.showToast(this,"网络不可用");
            return;
        }
        // The account object goes to the callback with this activity, tying the response to the
        // account that was deleted.
        HttpUtils.sendRequest("/syl/v1/withdraw/del_business_bank_account",this,"POST",map,new BankUserUnbindCallback(this,bank));
    }

    @OnClick({R.id.img_back, R.id.ll_addcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_addcard:
                Intent intent = new Intent(this,AddBanckBusinessActivity.class);
                // Request code 203 is what onActivityResult checks before reloading.
                startActivityForResult(intent,203);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent triggers a reload, whatever the result code. Returning without data
        // skips the reload.
        if (requestCode == 203 && data != null){
            loadBusinessBankList();
        }
    }
}
