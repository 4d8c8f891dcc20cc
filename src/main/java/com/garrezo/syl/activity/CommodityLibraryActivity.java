/*
 * Shows a goods catalog browsed by category, with paged loading, pull-to-refresh and adding goods
 * to the warehouse. onCreate sets up three lists (a horizontal top category row, a side menu and
 * the goods content), requests the category tree, and registers a local broadcast receiver.
 * loadGoods fetches one page of goods for a category using the shared page field. The refresh,
 * load-more and item-click listeners call back into this activity for these loads and for
 * addGoodsToWarehouse. A local broadcast with the list action is turned into message 2 on
 * receiverHandler, and onDestroy unregisters the receiver.
 */
package com.garrezo.syl.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.ClassitionOneAdapter;
import com.garrezo.syl.adapter.ClassitionTwoAdapter;
import com.garrezo.syl.adapter.ShopThreeAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.bean.IndustryTreeClassition;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityLibraryActivity extends BaseActivity {

    @BindView(R.id.rcy_classitionone)
    RecyclerView rcyClassitionone;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.recycler_menu)
    RecyclerView recyclerMenu;
    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    /**
     * Adapters for the top category row, the side menu and the goods list. Only shopThreeAdapter
     * is created in the shown code.
     */
    ClassitionOneAdapter classitionOneAdapter;
    ClassitionTwoAdapter classitionTwoAdapter;
    ShopThreeAdapter shopThreeAdapter;

    LinearLayoutManager layoutManager;

    List<IndustryTreeClassition.Industry> industryList;
    List<IndustryTreeClassition.Chiledren> childList;
    /**
     * Handed to shopThreeAdapter at creation, so this is the list the goods adapter displays.
     */
    List<GoodsList.Goods> goodsList;

    String ssId;
    IndustryTreeClassition industryTree;

    int selectedIndex;

    List<Integer> cateIds = new ArrayList<>();

    /**
     * page is the next page to request and starts at 1; resetPage sets it back to 1 for a fresh
     * load.
     */
    int totalPages = 0, loadedPages = 0;
    int page = 1;

    Handler handler = new Handler();
    LocalBroadcastManager broadcastManager;
    CommodityLibraryActivity.ListRefreshReceiver listReceiver;
    /**
     * Built at field initialization with this activity, so it exists before onCreate registers the
     * receiver that posts to it.
     */
    Handler receiverHandler = new CommodityLibraryHandler(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // listReceiver is set only at the end of onCreate, so it is null if creation stopped
        // early. Any exception from unregistering is swallowed, so teardown goes on.
        if (listReceiver != null) {
            try {
                broadcastManager.unregisterReceiver(listReceiver);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Does not reload the list itself. It posts message 2 to receiverHandler, which decides what
     * to do.
     */
    private final class ListRefreshReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter registers only this action, so this check matches every broadcast that
            // reaches the receiver.
            if (action.equals("syl.commoditylibraryactivity.list")) {
                Message msg = new Message();
                msg.what = 2;
                receiverHandler.sendMessage(msg);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_library);
        ButterKnife.bind(this);

        broadcastManager = LocalBroadcastManager.getInstance(this);

        industryList = new ArrayList<>();
        LinearLayoutManager classitionOneManager = new LinearLayoutManager(this);
        classitionOneManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyClassitionone.setLayoutManager(classitionOneManager);

        childList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(CommodityLibraryActivity.this);
        recyclerMenu.setLayoutManager(manager);

        goodsList = new ArrayList<>();
        shopThreeAdapter = new ShopThreeAdapter(goodsList);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerContent.setLayoutManager(layoutManager);
        recyclerContent.setAdapter(shopThreeAdapter);

        // Shown by the adapter in place of rows while goodsList is empty.
        View defaultPageView = getLayoutInflater().inflate(R.layout.goods_defaultpage, null);
        shopThreeAdapter.setEmptyView(defaultPageView);

        shopThreeAdapter.setOnItemChildClickListener(new CommodityLibraryItemClickListener(this));
        // The load-more listener is tied to recyclerContent, so scrolling to the end of that list
        // asks for the next page.
        shopThreeAdapter.setOnLoadMoreListener(new CommodityLibraryLoadMoreListener(this), recyclerContent);

        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new CommodityLibraryRefreshListener(this));

        // The category tree request sends an empty parameter map.
        Map<String, String> params = new HashMap<>();
        if (HttpUtils.isNetworkAvailable(this)) {
            HttpUtils.sendRequest("/syl/v1/syl_cate_tree", this, "GET", params, new IndustryTreeLoadCallback(this));
        } else {
            ToastUtils.show(this, "网络不可用");
        }
        // The receiver is registered after the tree request is sent; a broadcast that arrives
        // before this line is not received.
        IntentFilter filter = new IntentFilter("syl.commoditylibraryactivity.list");
        listReceiver = new ListRefreshReceiver();
        broadcastManager.registerReceiver(listReceiver, filter);
    }

    /**
     * Builds and sends one page request for a category. loadMode is only passed on to
     * GoodsListLoadCallback, which applies the reply. The page sent is whatever the page field
     * holds, so callers set or reset it first.
     */
    public final void loadGoods(int cateId, int loadMode) {
        // ss_id is stored in the field on every call, even when the guard below skips the request.
        ssId = SpUtils.getValue("ss_id", "");
        // Any cateId of -999 or lower sends nothing. For example, -999 fails the check and returns
        // without a request or a toast, while 0 passes.
        if (cateId > -999) {
            String token = SpUtils.getValue("token", "");
            String agid = SpUtils.getValue("sagid", "");

            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            params.put("s_id", ssId);
            params.put("agid", agid);
            params.put("cate_id", String.valueOf(cateId));
            params.put("page", "" + page);
            // Pages are fixed at 10 items. With page 3, the request asks for items 21 to 30.
            params.put("page_size", "10");

            // The network check uses the application context, not this activity.
            if (HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
                HttpUtils.sendRequest("/syl/v2/goods_warehouse_list", this, "GET", params, new GoodsListLoadCallback(this, loadMode));
            } else {
                ToastUtils.show(CommodityLibraryActivity.this, "网络不可用");
            }
        }
    }

    @OnClick({R.id.img_back, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search:
                Intent searchIntent = new Intent(CommodityLibraryActivity.this, SupplierSearchActivity.class);
                searchIntent.putExtra("from", "spk");
                CommodityLibraryActivity.this.startActivity(searchIntent);
                break;
        }
    }

    // 从第一页重新加载
    static void resetPage(CommodityLibraryActivity activity) {
        activity.page = 1;
    }

    // 将商品加入商品库
    final void addGoodsToWarehouse(GoodsList.Goods goods) {
        String token = SpUtils.getValue("token", "");
        String supplierId = SpUtils.getValue("ss_id", "");

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("s_id", supplierId);
        params.put("good_id", "" + goods.good_id);

        if (HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            HttpUtils.sendRequest("/syl/v2/add_goods_warehouse", this, "POST", params, new CommodityLibraryAddCallback(this, goods));
        } else {
            ToastUtils.show(CommodityLibraryActivity.this, "网络不可用");
        }
    }
}
