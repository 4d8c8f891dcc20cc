/*
 * Collects a franchise applicant's name, phone, city and area, then posts them to the apply_join
 * endpoint. ButterKnife.bind in onCreate fills the four EditText fields and wires the back and pay
 * clicks, so it must run after setContentView and before any click can arrive. The pay click
 * checks the fields in a fixed order and stops at the first empty one with a toast. It then checks
 * connectivity and hands the server reply to ApplyAllianceCallback.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请加盟页面
 */

public class ApplyAllianceActivity extends BaseActivity {


    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phonenum)
    EditText edtPhonenum;
    @BindView(R.id.edt_city)
    EditText edtCity;
    @BindView(R.id.edt_area)
    EditText edtArea;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_alliance);
        ButterKnife.bind(this);
    }

    // 点击入口
    @OnClick({R.id.img_back, R.id.txt_pay})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this switch, and any other id would fall
        // through and do nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_pay:
                // Fields are checked as name, phone, city, then area, and only the first empty one
                // is reported, so an all-empty form shows just the name prompt.
                if(TextUtils.isEmpty(edtName.getText())){
                    ToastUtils.showToast(this, "请输入您的姓名");
                    return;
                }
                if(TextUtils.isEmpty(edtPhonenum.getText())){
                    ToastUtils.showToast(this, "请输入联系电话");
                    return;
                }
                if(TextUtils.isEmpty(edtCity.getText())){
                    ToastUtils.showToast(this, "请输入加盟城市");
                    return;
                }
                if(TextUtils.isEmpty(edtArea.getText())){
                    ToastUtils.showToast(this, "请输入加盟区域");
                    return;
                }
                // The token falls back to "" when none is stored, so the request is still sent,
                // with an empty token.
                final String token = SpUtils.getValue("token", "");
                Map<String, String> params = new HashMap<>();
                params.put("token", token);
                params.put("username", edtName.getText().toString());
                params.put("tel", edtPhonenum.getText().toString());
                params.put("city", edtCity.getText().toString());
                params.put("area", edtArea.getText().toString());
                // Connectivity is checked after the map is built but before sending; when offline
                // the request is dropped and nothing retries it.
                if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
                    ToastUtils.showToast(MyApplication.getContext(), "网络不可用");
                    return;
                }

                HttpUtils.sendRequest("/syl/v2/apply_join", this, "POST", params, new ApplyAllianceCallback(this));
                break;
        }
    }
}
