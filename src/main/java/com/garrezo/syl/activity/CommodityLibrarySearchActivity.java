/*
 * Searches the supplier's goods by keyword and lists the results page by page. onCreate takes the
 * keyword from the "word" extra, sets up the list with refresh, load-more and item-click
 * listeners, fills the search box, and loads the first page. loadSearchResults reads the shared
 * token, keyword and page fields, so the listeners must update those fields before calling it.
 * addGoodsToWarehouse posts one item to the warehouse, and CommodityLibrarySearchAddCallback
 * handles the reply for that item.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.ShopThreeAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p/>Title: CommodityLibrarySearchActivity<p>
 * <p>Description: 供货商商品搜索 </p>
 */
public class CommodityLibrarySearchActivity extends BaseActivity {

    @BindView(R.id.edt_homesearch)
    EditText edtHomesearch;
    @BindView(R.id.img_clear)
    AppCompatImageView imgClear;
    @BindView(R.id.img_search)
    AppCompatImageView imgSearch;
    @BindView(R.id.recy_used)
    RecyclerView recyUsed;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * token is set once in onCreate; keyword starts from the intent and is read on every search
     * request.
     */
    String token, keyword;
    int page = 1;

    List<GoodsList.Goods> goodsList;
    ShopThreeAdapter adapter;

    Handler handler = new Handler();

    /**
     * Sends the search request for the current keyword and page; the reply goes to
     * CommodityLibrarySearchLoadCallback. The store id and agid are read fresh from storage on
     * each call, but token comes from the field.
     */
    final void loadSearchResults() {
        Map<String, String> params = new HashMap<>();
        String ssId = SpUtils.getValue("ss_id", "");
        String agid = SpUtils.getValue("sagid", "");

        params.put("token", token);
        params.put("s_id", ssId);
        params.put("agid", agid);
        // Concatenation turns a null keyword, such as when the "word" extra is missing, into the
        // text "null".
        params.put("keyword", "" + keyword);
        params.put("page", "" + page);
        // Fixed page size of 10, so page 2 asks for results 11 to 20.
        params.put("page_size", "10");

        if (HttpUtils.isNetworkAvailable(CommodityLibrarySearchActivity.this)) {
            // If offline, only a toast is shown and page is left unchanged.
            HttpUtils.sendRequest("/syl/v2/search_warehouse_list", CommodityLibrarySearchActivity.this, "GET", params,
                    new CommodityLibrarySearchLoadCallback(CommodityLibrarySearchActivity.this));

        } else {
            ToastUtils.show(CommodityLibrarySearchActivity.this, "网络不可用");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_library_search);
        ButterKnife.bind(this);

        token = SpUtils.getValue("token", "");
        keyword = getIntent().getStringExtra("word");

        LinearLayoutManager manager = new LinearLayoutManager(CommodityLibrarySearchActivity.this);
        recyUsed.setLayoutManager(manager);

        goodsList = new ArrayList<>();

        // goodsList is the list the adapter is built on.
        adapter = new ShopThreeAdapter(goodsList);
        adapter.setOnItemChildClickListener(new CommodityLibrarySearchItemClickListener(this));
        recyUsed.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new CommodityLibrarySearchLoadMoreListener(this), recyUsed);

        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new CommodityLibrarySearchRefreshListener(this));

        // The text is set before the watcher is added, so showing the starting keyword doesn't
        // trigger the watcher.
        edtHomesearch.setText(keyword);
        edtHomesearch.addTextChangedListener(new SearchTextWatcher(this));
        edtHomesearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        // The first page loads only after every listener is attached, so replies and scrolling are
        // already handled.
        loadSearchResults();
    }

    @OnClick({R.id.txt_cancel, R.id.img_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:// 清空搜索条件
                // The watcher is registered by now, so clearing the box also triggers it.
                edtHomesearch.setText("");
                break;
            case R.id.txt_cancel:
                finish();
                break;
        }
    }

    // 从第一页重新加载
    static void resetPage(CommodityLibrarySearchActivity activity) {
        activity.page = 1;
    }

    // 将商品加入商品库
    final void addGoodsToWarehouse(GoodsList.Goods goods) {
        // This local token reads storage again and hides the field, so a token changed since
        // onCreate is used here.
        String token = SpUtils.getValue("token", "");
        String ssId = SpUtils.getValue("ss_id", "");

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("s_id", ssId);
        params.put("good_id", "" + goods.good_id);

        // Like the catalog screen, the network check uses the application context.
        if (HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            HttpUtils.sendRequest("/syl/v2/add_goods_warehouse", CommodityLibrarySearchActivity.this, "POST", params,
                    new CommodityLibrarySearchAddCallback(CommodityLibrarySearchActivity.this, goods));
        } else {
            ToastUtils.show(CommodityLibrarySearchActivity.this, "网络不可用");
        }
    }
}
