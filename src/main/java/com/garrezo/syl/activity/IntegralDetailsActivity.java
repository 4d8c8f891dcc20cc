/*
 * Shows a paged, pull-to-refresh list of IntegralDetailsBean.IntegralDetail entries fetched from
 * "/syl/v1/vcoin/get_list". loadDetails sends the stored token, the current page and a page size
 * of 10, and IntegralDetailsLoadCallback receives the reply. The load-more and refresh listeners
 * take the activity and use prepareRefresh and loadDetails. The page counter is the state they
 * share.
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
import com.garrezo.syl.adapter.IntegralDetailsAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.IntegralDetailsBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralDetailsActivity extends BaseActivity {
    @BindView(R.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;


    IntegralDetailsAdapter adapter;

    /**
     * One-based page number sent with each request; prepareRefresh sets it back to 1.
     */
    int page = 1;
    /**
     * A no-argument Handler binds to the looper of the thread that creates it, which here is the
     * thread building the activity.
     */
    Handler handler=new Handler() ;
    /**
     * The same list is handed to IntegralDetailsAdapter in onCreate.
     */
    List<IntegralDetailsBean.IntegralDetail> integralDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_details);
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvRecycle.setLayoutManager(linearLayoutManager);//设置为列表模式
        integralDetails = new ArrayList<>();
        adapter = new IntegralDetailsAdapter(integralDetails);
        // Inflated with no parent and set as the adapter's empty view, shown while the list has no
        // rows.
        View inflate = getLayoutInflater().inflate(R.layout.details_defaultpage, null);
        adapter.setEmptyView(inflate);
        rvRecycle.setAdapter(adapter);
        // The first page is requested before the load-more and refresh listeners are attached.
        loadDetails();
        adapter.setOnLoadMoreListener(new IntegralDetailsLoadMoreListener(this), rvRecycle);
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new IntegralRefreshListener(this));
    }

    // 下拉刷新前回到第一页
    final void prepareRefresh() {
        page = 1;
    }

    final void loadDetails() {
        // With page 3, the query holds token, page "3" and page_size "10".
        Map<String, String> map2 = new HashMap<>();
        map2.put("token", SpUtils.getValue("token", ""));
        map2.put("page", "" + page);
        map2.put("page_size", "10");
        // The check comes after the map is built; when there is no network it shows a toast and
        // returns without sending, so the callback is never called.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/vcoin/get_list", this, "GET", map2, new IntegralDetailsLoadCallback(this));
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
