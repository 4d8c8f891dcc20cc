package com.garrezo.syl.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.ShopChangeAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.ShopListBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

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
     * -99 means no row index is known yet. position is the row currently marked, and oldPosition
     * is the row the server reported as chosen.
     */
    int position = -99;
    int oldPosition = -99;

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
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every mark is cleared first so that exactly one row carries "1" after the tap.
                for (int i = 0;i<shopList.size();i++){
                    shopList.get(i).setIs_choose_shop("0");
                }
                shopList.get(position).setIs_choose_shop("1");
                ShopChangeActivity.this.position = position;
                // storeId and storeName are set only by a tap. A store marked only by the server
                // leaves them null.
                storeId = shopList.get(position).getId();
                storeName = shopList.get(position).getStore_name();
                adapter.notifyDataSetChanged();
            }
        });

        txtShopsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty storeId means no row has been tapped yet. Equal positions mean
                // the tapped row is the store already chosen. Both cases only show a toast.
                if(storeId==null||storeId.equals("") ){
                    ToastUtils.showToast(ShopChangeActivity.this,"请选择店铺");
                }else if (oldPosition==position){
                    ToastUtils.showToast(ShopChangeActivity.this,"请重新选择店铺");
                }
            }
        });

        recyclerview.setAdapter(adapter);

        String token = SpUtils.getValue("token","");
        Map<String,String> param = new HashMap<>();
        param.put("token",token);

        // Without a network the list is never requested and stays empty.
        if (!HttpUtils.isNetworkAvailable(ShopChangeActivity.this)){
            ToastUtils.showToast(ShopChangeActivity.this,"网络不可用");
        }else{
            HttpUtils.sendRequest("/account/v2/select_store_list", ShopChangeActivity.this, "GET", param, new Callbacks.ValueCallback<String>() {
                @Override
                public void accept(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // This is parsed before the status check. When status is not "true", the
                        // model is discarded and the server's message is shown.
                        ShopListBean model = new Gson().fromJson(result,ShopListBean.class);
                        if ("true".equals(object.getString("status"))){
                            shopList.clear();
                            shopList.addAll(model.getStore_list());
                            // If the server marks more than one store with "1", the last one wins.
                            for(int i=0;i<shopList.size();i++){
                                if("1".equals(shopList.get(i).getIs_choose_shop())){
                                    position = i;
                                    oldPosition = i;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }else{
                            ToastUtils.showToast(ShopChangeActivity.this,object.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
