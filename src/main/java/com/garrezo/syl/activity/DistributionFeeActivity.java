/*
 * Lets a store view and change its delivery pricing. On creation it loads the current settings
 * with a GET request. The confirm button posts the three form values back with a POST. Both
 * requests use the token and ss_id read from SpUtils. When HttpUtils reports no network, each
 * request is skipped and a toast is shown instead. Handling of the responses is left to
 * DistributionFeeInfoCallback and DistributionFeeSaveCallback, which both receive this activity.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.text.TextUtils;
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

public class DistributionFeeActivity extends BaseActivity {

    @BindView(R.id.edt_distributionfee)
    EditText edtDistributionfee;
    @BindView(R.id.edt_deliverycost)
    EditText edtDeliverycost;
    @BindView(R.id.edt_fullenough)
    EditText edtFullenough;
    /**
     * Read once in onCreate and reused by the save request, so a token changed in SpUtils later is
     * not seen until the activity is recreated.
     */
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_fee);
        // Binding must happen before any use of the edit fields, which stay null until this call
        // fills them.
        ButterKnife.bind(this);

        token = SpUtils.getValue("token", "");
        String ssId = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("s_id", ssId);

        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/delivery_fee_detailv", this, "GET", params, new DistributionFeeInfoCallback(this));
        }
    }


    @OnClick({R.id.img_back, R.id.txt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_sure:
                // The fields are checked in order, and the first empty one stops the save with its
                // own toast, so at most one message appears per tap. Content is not checked for
                // being numeric, so any non-empty text is sent as typed.
                if (TextUtils.isEmpty(edtDistributionfee.getText())) {
                    ToastUtils.show(this, "请先输入配送费");
                    return;
                }
                if (TextUtils.isEmpty(edtDeliverycost.getText())) {
                    ToastUtils.show(this, "请先输入起送费");
                    return;
                }
                if (TextUtils.isEmpty(edtFullenough.getText())) {
                    ToastUtils.show(this, "请先输入满减费用");
                    return;
                }
                String distributionfee = edtDistributionfee.getText().toString();
                String deliverycost = edtDeliverycost.getText().toString();
                String fullenough = edtFullenough.getText().toString();
                // ss_id is read again at save time, while token comes from the field set in
                // onCreate.
                String ssId = SpUtils.getValue("ss_id", "");
                Map<String, String> params = new HashMap<>();
                params.put("token", token);
                params.put("s_id", ssId);
                // The mapping crosses names: edtDeliverycost is sent as initial_delivery_price and
                // edtDistributionfee as distribution_fee. Swapping these views in the layout would
                // swap the values the server gets.
                params.put("initial_delivery_price", deliverycost);
                params.put("distribution_fee", distributionfee);
                params.put("full_distribution", fullenough);

                if (!HttpUtils.isNetworkAvailable(this)) {
                    ToastUtils.show(this, "网络不可用");
                } else {
                    HttpUtils.sendRequest("/syl/v1/set_delivery_feev", this, "POST", params, new DistributionFeeSaveCallback(this));
                }
                break;
        }
    }
}
