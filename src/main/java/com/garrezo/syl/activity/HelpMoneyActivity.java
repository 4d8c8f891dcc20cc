/*
 * Lets the user apply for a support amount. The text typed into edt_money is posted with the
 * stored token and s_id to the apply_support endpoint, and the reply goes to
 * HelpMoneyLoadCallback. One click handler serves both the back image and the apply button, which
 * it tells apart by view id.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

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

public class HelpMoneyActivity extends BaseActivity {

    @BindView(R.id.edt_money)
    EditText edtMoney;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_money);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.txt_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.txt_apply:
                String money = edtMoney.getText().toString();
                // Only an empty field is rejected here, with a prompt to enter the amount. Any
                // other text, including spaces or non-numeric characters, is sent unchanged as
                // apply_money.
                if (!"".equals(money)) {
                    String token = SpUtils.getValue("token", "");
                    // The s_id parameter is read from the "ss_id" preference, as in
                    // GoodsEditActivity.
                    String sId = SpUtils.getValue("ss_id","");
                    Map<String, String> params = new HashMap<>();
                    params.put("token", token);
                    params.put("s_id", sId);
                    params.put("apply_money", money);
                    // The network check runs after the parameters are built. If there is no
                    // network, a toast is shown and no request is made.
                    if (!HttpUtils.isNetworkAvailable(HelpMoneyActivity.this)) {
                        ToastUtils.show(HelpMoneyActivity.this, "网络不可用");
                        return;
                    }
                    HttpUtils.sendRequest("/syl/v2/supply_chain/apply_support", HelpMoneyActivity.this, "POST", params, new HelpMoneyLoadCallback(HelpMoneyActivity.this));
                } else {
                    ToastUtils.show(this, "请先输入帮扶金额");
                }
                break;
        }
    }
}
