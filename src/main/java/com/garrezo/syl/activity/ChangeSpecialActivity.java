/*
 * Edits one product specification: by an intent "type" extra it changes either its price or its
 * stock loss. onCreate sets the title, label and hint and records the mode in inputType. On
 * confirm, onViewClicked posts the token, the stored ss_id, the specification id and the entered
 * value. ChangeSpecialResultCallback handles the reply.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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

public class ChangeSpecialActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edt_input)
    EditText edtInput;

    /**
     * The value is -1 until onCreate sets it: 0 for "money" (price) and 1 for "stock" (inventory).
     */
    int inputType = -1;
    int specialId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_special);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        // The id is -99 when the extra is missing, and it is sent as the string "-99".
        specialId = intent.getIntExtra("special_id", -99);

        // Any other type leaves the layout's own title text and keeps inputType at -1.
        if ("money".equals(type)) {
            title.setText("价格修改");
            tvName.setText("价格");
            edtInput.setHint("请输入金额");
            inputType = 0;
        } else if ("stock".equals(type)) {
            title.setText("库存损耗");
            tvName.setText("损耗库存");
            edtInput.setHint("请输入损耗库存");
            inputType = 1;
        }
    }

    @OnClick({R.id.txt_sure, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_sure:
                String token = SpUtils.getValue("token", "");
                String sid = SpUtils.getValue("ss_id", "");
                Map<String, String> params = new HashMap<>();
                params.put("token", token);
                params.put("s_id", sid);
                params.put("specifications_id", specialId + "");
                // When inputType is -1, neither price nor inventory is put, so only the token,
                // s_id and specifications_id are posted. The entered text is sent as typed, with
                // no numeric check.
                if (inputType == 0) {
                    params.put("price", edtInput.getText().toString());
                } else if (inputType == 1) {
                    params.put("inventory", edtInput.getText().toString());
                }
                // When the network is unavailable the method shows a toast and returns, so no
                // request is made.
                if (!HttpUtils.isNetworkAvailable(this)) {
                    ToastUtils.show(this, "网络不可用");
                    return;
                } else {
                    HttpUtils.sendRequest("/syl/v2/edit_goods_specifications", this, "POST", params, new ChangeSpecialResultCallback(this));
                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

}
