/*
 * Lets the user pick a store from a paged list of nearby stores for an agency, shown above a map.
 * onCreate hides the map's zoom controls and zooms to four levels below the maximum. It then loads
 * page one for the stored agid, using the coordinates held in PermissionConfig. The city label
 * opens ChooseCityActivity (request 100), and a picked city clears the list and reloads with that
 * city's agid. Confirming returns the first checked store with result code 102. The MapView is
 * given the activity's resume, pause and destroy calls.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.StoreChooseAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.AgencyBean;
import com.garrezo.syl.bean.StoreListBean;
import com.garrezo.syl.config.PermissionConfig;
import com.garrezo.syl.fragment.HomeFragment;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseLocationActivity extends BaseActivity {
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rec_nearby)
    RecyclerView recNearby;
    @BindView(R.id.tv_noshopstore)
    TextView tvNoshopstore;

    List<StoreListBean.StoreBean> stores;
    StoreChooseAdapter adapter;
    /**
     * The page number is 1-based. Refresh and load-more go through the listener classes, and
     * resetPage sets it back to 1.
     */
    int page = 1;
    Handler handler = new Handler();
    /**
     * agid starts empty, is set from preferences in onCreate, and is then set again each time a
     * city is picked.
     */
    String agid = "";

    BaiduMap baiduMap;
    /**
     * This field is public and holds the city name passed in the "city" extra, which is sent back
     * to ChooseCityActivity.
     */
    public String city;
    LatLng location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_location);
        ButterKnife.bind(this);


        city = getIntent().getStringExtra("city");
        tvCity.setText(city);

        //去掉地图缩放控件
        bmapView.showZoomControls(false);
        //地图初始化
        baiduMap = bmapView.getMap();
        //定义地图状态
        float maxZoomLevel = baiduMap.getMaxZoomLevel();
        float minZoomLevel = baiduMap.getMinZoomLevel();
        // The zoom is four levels below the map's maximum; with a maximum of 21 the map animates
        // to 17.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(maxZoomLevel - 4f);
        baiduMap.animateMapStatus(msu);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recNearby.setLayoutManager(manager);
        stores = new ArrayList<>();
        adapter = new StoreChooseAdapter(stores);
        adapter.setOnItemClickListener(new ChooseLocationItemClickListener(this));
        recNearby.setAdapter(adapter);
        agid = SpUtils.getValue("agid", "");
        // The first load uses the stored agid, which falls back to "" when no agid is stored.
        loadStores(agid);
        adapter.setOnLoadMoreListener(new ChooseLocationLoadMoreListener(this), recNearby);

        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new ChooseLocationRefreshListener(this));
    }

    @Override
    protected void onResume() {
        // The MapView is resumed before super.onResume and paused before super.onPause, which ties
        // it to the activity lifecycle.
        bmapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        bmapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Location display is turned off before the MapView is destroyed. bmapView is then nulled,
        // so it must not be used after onDestroy.
        baiduMap.setMyLocationEnabled(false);
        bmapView.onDestroy();
        bmapView = null;
        super.onDestroy();
    }

    // 从第一页重新加载
    static void resetPage(ChooseLocationActivity activity) {
        activity.page = 1;
    }

    /**
     * The parameter named city carries an agid value, and it is sent as "agid". The lat and lng
     * values are whatever PermissionConfig holds when the call is made.
     */
    void loadStores(String city) {
        Map<String, String> params = new HashMap<>();
        params.put("agid", String.valueOf(city));
        params.put("lat", PermissionConfig.latitude + "");
        params.put("lng", PermissionConfig.longitude + "");
        params.put("page", page + "");
        params.put("page_size", 10 + "");
        if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            ToastUtils.show(MyApplication.getContext(), "网络不可用");
            return;
        } else {
            // With no network, the toast is shown and page stays the same.
            HttpUtils.sendRequest("/syl/v1/syl_store_list", this, "GET", params, new ChooseLocationDataCallback(this));
        }
    }

    @OnClick({R.id.tv_city, R.id.tv_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                Intent intent = new Intent(this, ChooseCityActivity.class);
                intent.putExtra("city", city);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_determine:
                // The loop takes the first store whose ischeck flag is set, returns it as the
                // "datainfo" extra with result code 102, and finishes. If no store is checked, the
                // tap does nothing.
                if (adapter.getData() != null) {
                    if (adapter.getData().size() > 0) {
                        for (StoreListBean.StoreBean m : adapter.getData()) {
                            if (m.ischeck) {
                                Intent intent1 = new Intent(this, HomeFragment.class);
                                intent1.putExtra("datainfo", m);
                                setResult(102, intent1);
                                finish();
                                return;
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result from request 100 with result code 102 is handled. That result
        // carries the chosen AgencyBean.City in the "data" extra.
        if (data != null) {
            if (requestCode == 100) {
                if (resultCode == 102) {
                    AgencyBean.City agencyBean = (AgencyBean.City) data.getSerializableExtra("data");
                    tvCity.setText(agencyBean.city);
                    // Both lists are emptied and page is reset before loading, so the new city's
                    // stores start again at page 1.
                    stores.clear();
                    adapter.getData().clear();
                    page = 1;
                    agid = agencyBean.agid + "";
                    loadStores(agid);
                    // The adapter is handed the now-empty stores list straight away. The
                    // loadStores reply arrives later through ChooseLocationDataCallback.
                    adapter.setNewData(stores);
                }
            }
        }
    }

}
