/*
 * Shows the user's store list and lets one store be picked and confirmed. onCreate wires the
 * RecyclerView and its adapter over shopList, then adds a row listener and a confirm listener,
 * each handed this activity so it can read and write the activity's fields. It then asks the
 * server for the list, and ShopChangeDataCallback receives the response.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.ShopChangeAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.ShopListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopChangeActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.txt_shopsure)
    TextView txtShopsure;

    /**数据Bean*/
    List<ShopListBean.ShopBean> shopList = new ArrayList<>();
    ShopChangeAdapter adapter ;

    /**点击到店铺的ID*/
    String storeId;
    String storeName;

    /**
     * -99 means no shop is chosen yet. The list callback and the row listener put the chosen
     * shop's agid in position, its s_id in oldPosition, its ad_phone in storeId and its
     * present_phone in storeName; the confirm listener stores them.
     */
    int position = -99;
    int oldPosition = -99;

    /**
     * Read from the launching intent's "type" extra; null when the extra is absent.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_change);
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        adapter = new ShopChangeAdapter(shopList);
        adapter.setOnItemClickListener(new ShopChangeItemClickListener(this));

        // The confirm button gets its listener here in code, not through @OnClick, so the binding
        // class only handles img_back.
        txtShopsure.setOnClickListener(new ShopChangeConfirmListener(this));

        recyclerview.setAdapter(adapter);

        String token = SpUtils.getValue("token","");
        Map<String,String> param = new HashMap<>();
        param.put("token",token);

        // Without a network the list is never requested and stays empty; nothing retries later.
        if (!HttpUtils.isNetworkAvailable(ShopChangeActivity.this)){
            ToastUtils.showToast(ShopChangeActivity.this,"网络不可用");
        }else{
            HttpUtils.sendRequest("/account/v2/select_store_list", ShopChangeActivity.this, "GET", param, new ShopChangeDataCallback(this));
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
