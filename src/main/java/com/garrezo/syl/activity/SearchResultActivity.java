/*
 * Shows goods that match a search keyword in a paged four-column grid, with pull-to-refresh, sort
 * and filter controls and a cart badge. onCreate reads the keyword and store id from the intent,
 * and the token and agent id from SpUtils. When a token is present it asks the server for the cart
 * count. It then gives listener objects this activity, attaches them to the search box, adapter,
 * refresh layout and sort controls, and loads the first page. page, sort, items and screenMode
 * hold shared query state. resetPage, loadSearchGoods, loadRecommend and showCartCount are
 * package-visible so those objects can call them. Each request checks the network first and shows
 * a toast instead when it is unavailable.
 */
package com.garrezo.syl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.BusinessSearchAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.BusinessSearchResult;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.rg_screen)
    RadioGroup rgScreen;
    @BindView(R.id.recler)
    RecyclerView recler;
    @BindView(R.id.edt_homesearch)
    EditText edtHomesearch;
    @BindView(R.id.img_clear)
    AppCompatImageView imgClear;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.rb_price)
    RadioButton rbPrice;
    @BindView(R.id.rl_forcart)
    RelativeLayout rlForcart;
    String token;
    String agentId;
    String keyword;
    private int storeId;
    BusinessSearchAdapter adapter;
    /**
     * The page number sent by loadSearchGoods; it starts at 1, and resetPage sets it back to 1.
     */
    int page = 1;
    /**
     * Sent as the sort parameter on every goods request; "1" is the value used before any sort
     * control is touched.
     */
    String sort = "1";
    List<BusinessSearchResult.ItemUse> items;
    int screenMode = 0;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        keyword = intent.getStringExtra("word");
        storeId = intent.getIntExtra("sid", 0);

        token = SpUtils.getValue("token", "");
        agentId = SpUtils.getValue("agid", "");
        // The cart count is requested only when logged in. If the network is offline, a toast
        // replaces this one request and setup continues.
        if (!"".equals(token)) {
            Map<String, String> params = new HashMap<>();
            String sId = SpUtils.getValue("s_id", "");
            params.put("token", token);
            params.put("s_id", sId);
            if (!HttpUtils.isNetworkAvailable(this)) {
                ToastUtils.showToast(this, "网络不可用");
            } else {
                HttpUtils.sendRequest("/syl/v1/syl_shop_count", this, "GET", params, new SearchResultShopCountCallback(this));
            }
        }
        // The keyword is set before the TextWatcher is added, so filling in the box does not
        // trigger that watcher.
        edtHomesearch.setText(keyword);
        edtHomesearch.addTextChangedListener(new SearchClearTextWatcher(this));
        edtHomesearch.setOnEditorActionListener(new SearchResultEditorActionListener(this));
        // Four spans per row; the SpanSizeLookup set below decides how many spans each item takes.
        GridLayoutManager managerr = new GridLayoutManager(this, 4);
        recler.setLayoutManager(managerr);
        items = new ArrayList<>();
        adapter = new BusinessSearchAdapter(items);
        adapter.setOnItemClickListener(new SearchResultItemClickListener(this));
        adapter.setOnItemChildClickListener(new SearchResultAddToCartListener(this));
        adapter.setSpanSizeLookup(new SearchResultSpanSizeLookup(this));
        recler.setAdapter(adapter);
        loadSearchGoods();
        adapter.setOnLoadMoreListener(new SearchResultLoadMoreListener(this), recler);
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new SearchResultRefreshListener(this));
        rbPrice.setOnClickListener(new SearchResultPriceSortClickListener(this));
        rgScreen.setOnCheckedChangeListener(new SearchResultCheckedChangeListener(this));
    }

    // 从第一页重新加载
    final void resetPage() {
        page = 1;
    }

    /**
     * Builds one page request from the current sort, page, keyword and agent id with a fixed page
     * size of 10. The token comes from the field read in onCreate, while s_id is read again on
     * each call.
     */
    final void loadSearchGoods() {
        Map<String, String> params = new HashMap<>();
        //已登录时才传token
        String sId = SpUtils.getValue("s_id", "");
        // Without a token the parameter is left out rather than sent empty.
        if (!"".equals(token)) {
            params.put("token", token);
        }
        params.put("sort", sort);
        params.put("agid", agentId);
        params.put("keyword", keyword);
        params.put("s_id", String.valueOf(sId));
        params.put("page", "" + page);
        params.put("page_size", "10");
        // The check runs after the params are built, so an offline call only shows the toast,
        // sends nothing and leaves page unchanged.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/search_goods_list", this, "GET", params, new SearchResultDataCallback(this));
    }
    @OnClick({R.id.img_back, R.id.img_car, R.id.img_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_car:
                Intent intent = new Intent(SearchResultActivity.this, CarActivity.class);
                startActivity(intent);
                break;
            case R.id.img_clear:
                edtHomesearch.setText("");
                break;
        }
    }

    /**
     * Unlike loadSearchGoods, this re-reads token and agid from SpUtils each time and sends the
     * token even when it is empty.
     */
    final void loadRecommend() {
        String currentToken = SpUtils.getValue("token", "");
        String currentAgentId = SpUtils.getValue("agid", "");
        String sId = SpUtils.getValue("s_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", currentToken);
        params.put("s_id", sId);
        params.put("agid", currentAgentId);
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/syl_recommend", this, "GET", params, new SearchResultFirstLoadCallback(this));
    }

    /**
     * count must be a decimal integer string; Integer.parseInt throws NumberFormatException for
     * null, empty or non-numeric text.
     */
    final void showCartCount(String count) {
        //角标放在屏幕宽度的92.5%处
        int width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvMessageNum.getLayoutParams();
        // On a display 1080 pixels wide the left margin is (int)(1080 * 0.925) = 999.
        layoutParams.leftMargin = (int) (width * 0.925);
        tvMessageNum.setLayoutParams(layoutParams);
        // Counts above 99 are capped in the text: 150 shows "99+", while 99 shows "99".
        if (Integer.parseInt(count) > 99) {
            tvMessageNum.setText("99+");
        } else {
            tvMessageNum.setText(count);
        }
        // The badge is made visible for any count, including "0".
        tvMessageNum.setVisibility(View.VISIBLE);
    }
}
