/*
 * Shows a screen whose layout holds an image for adding a staff member by QR code. On creation it
 * reads the stored token and ss_id and, if the network is up, sends a GET request for the
 * administrator QR code. AddPersonQrCodeCallback receives this activity and handles the reply. The
 * back image closes the screen.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;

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

/**
 * 添加人员页面.
 *
 */
public class AddPersonActivity extends BaseActivity {

    @BindView(R.id.img_ercode)
    AppCompatImageView imgErcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_person);
        ButterKnife.bind(this);

        // Both stored values fall back to an empty string when absent. The stored key ss_id is
        // sent under the request key s_id.
        String sToken = SpUtils.getValue("token", "");
        String sSId = SpUtils.getValue("ss_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", sToken);
        map.put("s_id", sSId);
        // When offline the method returns after the toast, so no request is made and the image
        // keeps whatever the layout gives it.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/administrator_qr_code",
                this, "GET", map, new AddPersonQrCodeCallback(this));
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
