/*
 * Shows a paged list of agency cities with pull-to-refresh and load-more. onCreate builds a
 * CityAdapter over the cities list and calls loadCities for the current page. Item clicks,
 * load-more and refresh are handed to listener objects built with this activity. loadCities GETs
 * 10 cities per page and passes the reply to ChooseCityDataCallback. The static resetPage rewinds
 * page to 1 so the next load starts from the first page.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.CityAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.AgencyBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseCityActivity extends BaseActivity {

    @BindView(R.id.tv_nowcity)
    TextView tvNowcity;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    CityAdapter adapter;
    /**
     * Pages are 1-based; for example, page 3 with page_size 10 asks for items 21 to 30.
     */
    int page = 1;
    Handler handler = new Handler();
    List<AgencyBean.City> cities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        ButterKnife.bind(this);

        // The current city comes from the caller's "city" extra and is only displayed.
        String city = getIntent().getStringExtra("city");
        tvNowcity.setText(city);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        // The adapter is built over this same list object.
        cities = new ArrayList<>();
        adapter = new CityAdapter(cities);
        adapter.setOnItemClickListener(new ChooseCityItemClickListener(this));
        recyclerview.setAdapter(adapter);
        loadCities();

        // The load-more listener is attached after the first request starts, and it is bound to
        // recyclerview.
        adapter.setOnLoadMoreListener(new ChooseCityLoadMoreListener(this), recyclerview);

        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new ChooseCityRefreshListener(this));
    }

    // 从第一页重新加载
    static void resetPage(ChooseCityActivity activity) {
        // resetPage changes only the counter; it neither clears the list nor starts a request.
        activity.page = 1;
    }

    final void loadCities() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("page_size", 10 + "");
        // The application context is used for the check and the toast. When the network is down,
        // page stays unchanged.
        if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            ToastUtils.show(MyApplication.getContext(), "网络不可用");
            return;
        } else {
            HttpUtils.sendRequest("/syl/v1/syl_agency_list", this, "GET", params, new ChooseCityDataCallback(this));
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

}
