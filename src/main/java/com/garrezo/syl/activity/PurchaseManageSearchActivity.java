/*
 * Searches purchase goods for a keyword passed in the "word" extra and shows paged results in a
 * RecyclerView through ShopStockAdapter over goodsList. loadSearchResults sends a GET with the
 * stored token, the stored "ss_id", the keyword, the current page and a page size of 10, and
 * GoodsListCallback handles the reply. The refresh, load-more, text-change, editor-action and
 * item-child-click listeners each receive the activity. initRecycerView resets page to 1 for a new
 * search. The static getPurchaseSpecifications requests the specifications of one good.
 */
package com.garrezo.syl.activity;

import android.content.Context;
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
import com.garrezo.syl.adapter.ShopStockAdapter;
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
 * 采购管理的Fragment进行搜索时的页面
 */

public class PurchaseManageSearchActivity extends BaseActivity {
    @BindView(R.id.img_search)
    AppCompatImageView imgSearch;
    @BindView(R.id.img_clear)
    AppCompatImageView imgClear;
    @BindView(R.id.edt_homesearch)
    EditText edtHomesearch;
    @BindView(R.id.recy_used)
    RecyclerView recyUsed;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * Starts as the intent's "word" extra, which is null when the extra is absent.
     */
    String keyword;
    String token;
    /**
     * One-based page number sent with each request; initRecycerView resets it to 1.
     */
    int page = 1;

    /**
     * The adapter is built over this same list, so the adapter reflects changes to it.
     */
    List<GoodsList.Goods> goodsList;
    ShopStockAdapter adapter;
    Handler handler = new Handler();
    // 新的搜索或刷新从第一页开始
    final void initRecycerView() {
        page = 1;
    }

    final void loadSearchResults() {
        Map<String, String> params = new HashMap<>();
        String sId = SpUtils.getValue("ss_id", "");
        params.put("token", token);
        params.put("s_id", sId);
        params.put("keyword", keyword + "");
        params.put("page", page + "");
        // Every request asks for 10 items per page.
        params.put("page_size", "10");
        // The parameters are built first, but no request goes out when offline; a toast appears
        // instead.
        if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            ToastUtils.showToast(this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/search_purchase_goods", this, "GET", params, new GoodsListCallback(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_manage_search);
        ButterKnife.bind(this);
        // An empty string is used when no token is stored.
        token = SpUtils.getValue("token", "");
        keyword = getIntent().getStringExtra("word");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyUsed.setLayoutManager(layoutManager);
        goodsList = new ArrayList<>();
        adapter = new ShopStockAdapter(goodsList);
        // The adapter shows this layout while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.goods_defaultpage, null);
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener(new PurchaseSearchItemClickListener(this));
        recyUsed.setAdapter(adapter);
        // The RecyclerView is passed along so the adapter can detect scrolling to the end.
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), recyUsed);
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new RefreshListener(this));
        //关键字的显示与回显
        edtHomesearch.setText(this.keyword);
        //进行搜索功能
        edtHomesearch.addTextChangedListener(new SearchTextWatcher3(this));

        edtHomesearch.setOnEditorActionListener(new SearchEditorActionListener2(this));
        // The first page loads immediately, without waiting for user input.
        loadSearchResults();
    }

    @OnClick({R.id.img_clear, R.id.txt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                // Clearing the field goes through the TextWatcher added in onCreate.
                edtHomesearch.setText("");
                break;
            case R.id.txt_cancel:
                finish();
                break;
        }
    }

    //请求商品的采购规格
    static void getPurchaseSpecifications(PurchaseManageSearchActivity activity, String token, int goodId, Context context) {
        Map<String, String> params = new HashMap<>();
        String sId = SpUtils.getValue("ss_id", "");
        params.put("token", token);
        params.put("s_id", sId);
        params.put("good_id", String.valueOf(goodId));
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.showToast(context, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/get_purchase_specifications", context, "GET", params,
                new SpecsLoadCallback(activity, context, token));
    }
}
