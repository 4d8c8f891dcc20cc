/*
 * Lets a user pick one shop from the business info passed in the launching intent, then logs in
 * with that shop. onCreate reads the stored mobile and device id and fills a list from the "info"
 * extra. The confirm button finds the first checked shop in the adapter's data and posts a login
 * request, which ChooseShopLoginCallback handles with that shop. The other buttons close the
 * screen or show the logout dialog.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.ItemShopAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.BusinessInfoBean;
import com.garrezo.syl.utils.DialogUtils;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p><b>Description:</b> 选择一个商铺 </p>
 */
public class ChooseShopActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Read once in onCreate and reused for every login request made from this screen.
     */
    String mobile;
    String deviceId;
    ItemShopAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_shop);
        ButterKnife.bind(this);

        // 获取一些信息
        mobile = SpUtils.getValue("mobile", "");
        deviceId = SpUtils.getValue("deviceid", "");

        // The caller must put a BusinessInfoBean under "info"; without it businessInfo is null and
        // the adapter setup below throws.
        BusinessInfoBean businessInfo = (BusinessInfoBean) getIntent().getSerializableExtra("info");

        LinearLayoutManager manager = new LinearLayoutManager(ChooseShopActivity.this);

        recyclerview.setLayoutManager(manager);

        adapter = new ItemShopAdapter(businessInfo.business_list);
        // The shown code never sets the ischecked flag that the confirm button reads, so tapping a
        // row must be what marks a shop as chosen.
        adapter.setOnItemClickListener(new ChooseShopItemClickListener(this));

        recyclerview.setAdapter(adapter);
    }

    @OnClick({R.id.img_back, R.id.txt_sure, R.id.txt_loginout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_loginout:// 退出登录
                // Shows the shared logout dialog and passes 0 as its second argument.
                DialogUtils.showLoginOutDialog(ChooseShopActivity.this, 0);
                break;
            case R.id.txt_sure:// 确定
                List<BusinessInfoBean.Shop> shopList = adapter.getData();
                BusinessInfoBean.Shop selectedShop = null;
                // The first checked shop in list order wins and the loop stops there. Later
                // checked shops are ignored, so if two are checked only the earlier one is sent.
                for (BusinessInfoBean.Shop shop : shopList) {
                    if (shop.ischecked) {
                        selectedShop = shop;
                        break;
                    }
                }
                if (selectedShop != null) {
                    Map<String, String> map = new HashMap<>();
                    // The shop id is turned into a string by concatenation, since the request map
                    // holds only strings.
                    map.put("bid", "" + selectedShop.bid);
                    map.put("mobile", mobile);
                    // device_type is always sent as the fixed value "2"; only the device id
                    // varies.
                    map.put("device_type", "2");
                    map.put("device_id", deviceId);

                    if (HttpUtils.isNetworkAvailable(ChooseShopActivity.this)) {
                        // The selected shop is passed to the callback, so the reply can be matched
                        // to the shop that was chosen.
                        HttpUtils.sendRequest("/account/v1/syl_bid_login", ChooseShopActivity.this, "POST", map, new ChooseShopLoginCallback(ChooseShopActivity.this, selectedShop));
                    } else {
                        ToastUtils.show(ChooseShopActivity.this, "网络不可用");
                    }
                } else {
                    // Nothing is sent until a shop is checked; the user only gets this toast.
                    ToastUtils.show(ChooseShopActivity.this, "请先选择商铺");
                }
                break;
        }
    }
}
