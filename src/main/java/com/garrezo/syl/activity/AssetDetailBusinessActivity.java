/*
 * Shows the same paged, pull-to-refresh fund list as the supplier screen, but for a business user:
 * requests go to the v1 get_business_fund_list endpoint without an s_id. An empty-state view from
 * details_defaultpage is given to the adapter. onCreate caches the token, derives year and month,
 * builds the adapter over capitalDetails, loads the first page, and registers load-more,
 * item-click and refresh listeners built with this activity. loadFundList reads the shared page,
 * year, month and endTradeMonth fields, so they must be set before each call.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.CapitalDetailAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.CapitalDetailBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业务员资金详情
 */

public class AssetDetailBusinessActivity extends BaseActivity {


    @BindView(R.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    List<CapitalDetailBean.TitleContent> capitalDetails;
    String token;
    CapitalDetailAdapter adapter;
    int page = 1;
    int currentMonth;
    String currentYear;
    String year;
    String month;
    Handler handler = new Handler();
    ArrayList<String> yearOptions = new ArrayList<>();
    ArrayList<String> monthOptions = new ArrayList<>();
    String endTradeMonth = "0";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_detail_business);
        ButterKnife.bind(this);
        token = SpUtils.getValue("token", "");
        initDate();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(layoutManager);
        capitalDetails = new ArrayList<>();
        adapter = new CapitalDetailAdapter(capitalDetails);
        // Handed to the adapter to show in place of rows when capitalDetails has no entries.
        View emptyView = getLayoutInflater().inflate(R.layout.details_defaultpage, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BusinessFilterItemClickListener(this));
        rvRecycle.setAdapter(adapter);
        // The first page is requested with page at its initial 1, before the load-more listener is
        // attached.
        loadFundList();
        adapter.setOnLoadMoreListener(new BusinessLoadMoreListener(this), rvRecycle);
        //  为SwipeRefreshLayout下拉布局设置颜色
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //  为SwipeRefreshLayout下拉布局设置刷新监听
        srlRefresh.setOnRefreshListener(new BusinessRefreshListener(this));
        // year must already be set by initDate, or parseInt would fail; the list runs from the
        // current year downward.
        for (int i = Integer.parseInt(year); i >= 2015; i--) {
            yearOptions.add(String.valueOf(i));
        }
    }

    final void initDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // A month part "03" gives currentMonth 3, while month stays "03" for the request.
        String[] yearAndMonth = sdf.format(date).split("[-]");
        currentYear = yearAndMonth[0];
        currentMonth = Integer.parseInt(yearAndMonth[1]);
        year = yearAndMonth[0];
        month = yearAndMonth[1];
    }

    // 从第一页重新加载
    final void resetQuery() {
        page = 1;
    }

    // 加载资金明细
    final void loadFundList() {
        // Unlike the supplier list, no s_id is sent, only the token cached in onCreate.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page + "");
        params.put("page_size", "10");
        params.put("trade_year", year);
        params.put("trade_month", month);
        params.put("end_trade_month", endTradeMonth);

        // When offline only a toast appears and no request is made.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/fund_detail/get_business_fund_list", this, "GET", params, new AssetDetailBusinessDataCallback(this));
    }

    // 点击入口
    @OnClick({R.id.img_back})
    public void onViewClicked() {
        finish();
    }
}
