/*
 * Shows the shop list handed over by the starting intent, lets the user mark one shop, and on
 * confirm posts a login request for that shop. onCreate reads the list and the stored device id,
 * then binds the list to the adapter. ShopItemClickListener and the confirm branch of
 * onViewClicked share shopList: the ischecked flags carry the user's choice from a row tap to the
 * request. The server reply goes to ChooseShopLoginCallback2.
 */
package com.garrezo.syl.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.ItemLoginShopAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.ChooseShopBean;
import com.garrezo.syl.utils.DialogUtils;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginChooseShopActivity extends BaseActivity {

    @BindView(R.id.txt_sure)
    TextView txtSure;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    ItemLoginShopAdapter shopAdapter;
    private ProgressDialog locatingDialog;
    List<ChooseShopBean.ShopBean> shopList;
    private String mobile;
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_choose_shop);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The intent must carry the list under "info", because the adapter and both click handlers
        // read shopList directly.
        shopList = (List<ChooseShopBean.ShopBean>) intent.getSerializableExtra("info");

        mobile = SpUtils.getValue("mobile", "");
        // deviceId is read once here and is sent with every login request made from this screen.
        deviceId = SpUtils.getValue("deviceid", "");
        locatingDialog = new ProgressDialog(this);
        locatingDialog.setMessage("正在定位...");
        locatingDialog.setCanceledOnTouchOutside(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(LoginChooseShopActivity.this);
        recyclerview.setLayoutManager(layoutManager);
        shopAdapter = new ItemLoginShopAdapter(shopList);
        shopAdapter.setOnItemClickListener(new ShopItemClickListener());
        recyclerview.setAdapter(shopAdapter);

    }

    /**
     * A row tap makes that row the single checked shop, so the confirm button acts on the latest
     * choice.
     */
    class ShopItemClickListener implements ItemLoginShopAdapter.OnItemClickListener {

        @Override
        public void onItemClick(int pos) {
            for (int i = 0; i < shopList.size(); i++) {
                // For example, with three shops and pos 1 the flags become false, true, false.
                // Tapping the same row again leaves it checked.
                shopList.get(i).ischecked = i == pos;
            }
            // Every row is redrawn so that the row checked before no longer shows as checked.
            shopAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.img_back, R.id.txt_loginout, R.id.txt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_loginout:
                DialogUtils.showLoginOutDialog(this, 0);
                break;
            case R.id.txt_sure:
                // Only the first checked shop is sent. If no shop is checked, the confirm tap does
                // nothing.
                for (ChooseShopBean.ShopBean info : shopList) {
                    if (info.ischecked) {
                        Map<String, String> map = new HashMap<>();
                        map.put("bid", "" + info.bid);
                        // The mobile number comes from the chosen shop entry, not from the mobile
                        // value read in onCreate.
                        map.put("mobile", info.mobile);
                        map.put("device_type", "2");
                        map.put("device_id", deviceId);
                        // Without a network the request is not sent, and a toast says the network
                        // is unavailable.
                        if (HttpUtils.isNetworkAvailable(LoginChooseShopActivity.this)) {
                            HttpUtils.sendRequest("/account/v1/syl_bid_login", LoginChooseShopActivity.this, "POST", map, new ChooseShopLoginCallback2(LoginChooseShopActivity.this));
                        } else {
                            ToastUtils.showToast(LoginChooseShopActivity.this, "网络不可用");
                        }
                        // Leaving the loop after one request means one confirm tap sends at most
                        // one login.
                        break;
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        if (locatingDialog != null) {
            locatingDialog.dismiss();
            locatingDialog = null;
        }
        super.onDestroy();
    }
}
