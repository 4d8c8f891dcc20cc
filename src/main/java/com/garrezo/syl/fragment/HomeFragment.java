package com.garrezo.syl.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.activity.ChooseLocationActivity;
import com.garrezo.syl.activity.HomeActivity;
import com.garrezo.syl.activity.HomeSearchActivity;
import com.garrezo.syl.activity.LoginActivity;
import com.garrezo.syl.activity.MessageActivity;
import com.garrezo.syl.adapter.HomeGoodsAdapter;
import com.garrezo.syl.bean.BannerData;
import com.garrezo.syl.bean.HomeListBean;
import com.garrezo.syl.bean.StoreListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.LocationLoader;
import com.garrezo.syl.utils.SuperSwipeRefreshLayout;
import com.garrezo.syl.utils.ToastUtils;
import com.garrezo.syl.utils.SpaceItemDecoration;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home tab with a location header, banner, five-column category grid and a two-column paged goods
 * list under three sort tabs. Every rebuild clears goodsList and goodsAdapter.getData(), sets page back
 * to 1 and then calls loadGoods.
 */
public class HomeFragment extends Fragment {

    private String mParam1;
    private String mParam2;

    Unbinder unbinder;
    @BindView(R.id.recyler_home)
    RecyclerView recylerHome;
    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R.id.appbar)
    AppBarLayout mAblAppBar;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.srl_refresh)
    SuperSwipeRefreshLayout srlRefresh;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    LocalBroadcastManager localBroadcastManager;
    LocationReceiver locationReceiver;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    HomeGoodsAdapter goodsAdapter;
    List<HomeListBean.HomeGoodsBean> goodsList;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_forcart)
    RelativeLayout rlForcart;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_alllike)
    TextView tvAlllike;
    @BindView(R.id.tv_popularity)
    TextView tvPopularity;
    @BindView(R.id.tv_popularityall)
    TextView tvPopularityall;
    @BindView(R.id.tv_tastefresh)
    TextView tvTastefresh;
    @BindView(R.id.tv_tastefreshfood)
    TextView tvTastefreshfood;
    MessageReceiver2 messageReceiver;

    /**
     * Sent as "type" by loadGoods: "1" for the all tab, "2" for popularity, "3" for taste-fresh,
     * set by the matching click in onViewClicked.
     */
    private String sortType = "1";

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty, so onCreate reads null for param1 and param2.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");

        }
    }

    /**
     * One-based page sent by loadGoods. It is incremented before each load-more request and reset
     * to 1 whenever the list is rebuilt.
     */
    int page = 1;

    /**
     * Sets page back to 1 and returns that value.
     */
    static int resetPage(HomeFragment fragment) {
        fragment.page = 1;
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        com.gyf.barlibrary.ImmersionBar.setStatusBarView(getActivity(), statusBarView);
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // The unread count is requested only when a token is stored.
        String token = SpUtils.getValue("token", "");
        if (!"".equals(token)) {
            Map<String, String> param = new HashMap<>();
            if (!"".equals(token)) {
                param.put("token", token);
            }
            if (!HttpUtils.isNetworkAvailable(getContext())) {
                ToastUtils.showToast(getContext(), "网络不可用");
            } else {
                HttpUtils.sendRequest("/syl/v1/business_read_count", getContext(), "GET", param, new HomeCountCallback(this));
            }
        }
        // Both receivers are registered on every onCreateView and unregistered in onDestroyView.
        // They do not touch views; they only post a message to messageHandler.
        IntentFilter locationFilter = new IntentFilter("syl.homeactivity.locationcomplete");
        locationReceiver = new LocationReceiver();
        localBroadcastManager.registerReceiver(locationReceiver, locationFilter);
        IntentFilter filter2 = new IntentFilter("syl.minefragement.noreadmessage");
        messageReceiver = new MessageReceiver2();
        localBroadcastManager.registerReceiver(messageReceiver, filter2);
        // A new RecyclerView comes with each inflated view, so adding the decoration here adds it
        // once per view.
        GridLayoutManager categoryLm = new GridLayoutManager(getContext(), 5);
        recylerHome.addItemDecoration(new SpaceItemDecoration(18, 15));
        recylerHome.setLayoutManager(categoryLm);
        loadCategories();
        GridLayoutManager contentLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerContent.setLayoutManager(contentLayoutManager);
        recyclerContent.setVerticalScrollBarEnabled(false);
        goodsList = new ArrayList<>();
        goodsAdapter = new HomeGoodsAdapter(goodsList);
        View defaultView = getActivity().getLayoutInflater().inflate(R.layout.goods_defaultpage, null);
        goodsAdapter.setEmptyView(defaultView);
        goodsAdapter.setOnItemClickListener(new HomeGoodsItemClickListener(this));
        goodsAdapter.setOnItemChildClickListener(new HomeGoodsChildClickListener(this));

        recyclerContent.setAdapter(goodsAdapter);
        // Pull-to-refresh is enabled only while the app bar is fully expanded, where the offset is
        // 0. Any collapse gives a negative offset and disables it.
        mAblAppBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> updateRefreshEnabled(appBarLayout, verticalOffset));
        // Load-more advances page before loading, so from page 1 the request sends page=2.
        goodsAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadGoods();
            if (!HttpUtils.isNetworkAvailable(getContext())) {
                // Nothing was sent: the page goes back and load-more may fire again.
                page--;
                goodsAdapter.loadMoreComplete();
            }
        }, recyclerContent);
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {

            @Override
            public void onRefresh() {
                // Paging is reset and both lists are cleared before the reload, so page 1 replaces
                // the old items instead of being appended.
                page = 1;
                goodsList.clear();
                goodsAdapter.getData().clear();
                loadGoods();
                // The spinner is stopped after a fixed 500 ms, whether or not the request has
                // finished.
                handler.postDelayed(() -> srlRefresh.setRefreshing(false), 500);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        // Posted with a 10 ms delay so HomeAutoLoginCheckTask runs only after onCreateView has returned.
        handler.postDelayed(new HomeAutoLoginCheckTask(this), 10L);
        return view;
    }

    //更新下拉刷新的可用性
    private void updateRefreshEnabled(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset >= 0) {
            srlRefresh.setEnabled(true);
        } else {
            srlRefresh.setEnabled(false);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bannerHome.stopAutoPlay();
        // After unbind the bound view fields are null. The exceptions from unregistering are
        // swallowed so teardown always reaches both receivers.
        unbinder.unbind();
        if (locationReceiver != null) {
            try {
                localBroadcastManager.unregisterReceiver(locationReceiver);
            } catch (Exception e) {
            }
        }
        if (messageReceiver != null) {
            try {
                localBroadcastManager.unregisterReceiver(messageReceiver);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shared click handler for the header and the three sort tabs. Each sort tab sets sortType
     * before loadGoods reads it, then restyles the tabs.
     */
    @OnClick({R.id.img_message, R.id.tv_location, R.id.txt_search, R.id.ll_all, R.id.ll_popularity, R.id.ll_tastefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_message:
                // The badge is hidden on tap whether or not a token is stored.
                tvMessageNum.setVisibility(View.GONE);
                String token = SpUtils.getValue("token", "");
                if (!"".equals(token)) {
                    Intent intent1 = new Intent(getActivity(), MessageActivity.class);
                    intent1.putExtra("type", 0);
                    startActivity(intent1);
                } else {
                    Intent notlogin = new Intent(getActivity(), LoginActivity.class);
                    notlogin.putExtra("type", 0);
                    startActivity(notlogin);
                }

                break;
            case R.id.tv_location:
                String city = SpUtils.getValue("city", "");
                Intent chooseAddrIntent = new Intent(getContext(), ChooseLocationActivity.class);
                chooseAddrIntent.putExtra("city", city);
                // Request code 101. onActivityResult acts on it only together with result code
                // 102.
                startActivityForResult(chooseAddrIntent, 101);
                break;
            case R.id.txt_search:
                Intent intent4 = new Intent(getContext(), HomeSearchActivity.class);
                startActivity(intent4);
                break;
            case R.id.ll_all:
                goodsList.clear();
                goodsAdapter.getData().clear();
                page = 1;
                sortType = "1";
                loadGoods();
                selectTab(0);
                break;
            case R.id.ll_popularity:
                goodsList.clear();
                goodsAdapter.getData().clear();
                page = 1;
                sortType = "2";
                loadGoods();
                selectTab(1);
                break;
            case R.id.ll_tastefresh:
                goodsList.clear();
                goodsAdapter.getData().clear();
                page = 1;
                sortType = "3";
                loadGoods();
                selectTab(2);
                break;
        }
    }

    /**
     * Ids 0, 1 and 2 match sortType "1", "2" and "3". Any other id leaves all three tabs in the
     * reset style.
     */
    private void selectTab(int id) {
        resetTabStyles();
        switch (id) {
            case 0:
                tvAll.setTextColor(getResources().getColor(R.color.blu119EFC));
                tvAlllike.setTextColor(getResources().getColor(R.color.whitefff));
                tvAlllike.setBackground(getResources().getDrawable(R.drawable.shape_tencorner));
                break;
            case 1:
                tvPopularity.setTextColor(getResources().getColor(R.color.blu119EFC));
                tvPopularityall.setTextColor(getResources().getColor(R.color.whitefff));
                tvPopularityall.setBackground(getResources().getDrawable(R.drawable.shape_tencorner));
                break;
            case 2:
                tvTastefresh.setTextColor(getResources().getColor(R.color.blu119EFC));
                tvTastefreshfood.setTextColor(getResources().getColor(R.color.whitefff));
                tvTastefreshfood.setBackground(getResources().getDrawable(R.drawable.shape_tencorner));
                break;
        }
    }

    private void resetTabStyles() {
        tvAll.setTextColor(getResources().getColor(R.color.black333));
        tvAlllike.setTextColor(getResources().getColor(R.color.gray666));
        tvAlllike.setBackground(null);
        tvPopularity.setTextColor(getResources().getColor(R.color.black333));
        tvPopularityall.setTextColor(getResources().getColor(R.color.gray666));
        tvPopularityall.setBackground(null);
        tvTastefresh.setTextColor(getResources().getColor(R.color.black333));
        tvTastefreshfood.setTextColor(getResources().getColor(R.color.gray666));
        tvTastefreshfood.setBackground(null);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. The picked store's agid, s_id, city and nickname are
        // saved first, because loadBanners, loadGoods and loadCategories read them back from
        // SpUtils.
        if (data != null) {
            if (requestCode == 101 && resultCode == 102) {
                StoreListBean.StoreBean storeBean = (StoreListBean.StoreBean) data.getSerializableExtra("datainfo");
                // Ids are stored as strings built with "" + value.
                SpUtils.putValue("agid", "" + storeBean.agid);
                SpUtils.putValue("s_id", "" + storeBean.s_id);
                tvLocation.setText(storeBean.city + " " + storeBean.nickname);
                SpUtils.putValue("city", storeBean.city);
                SpUtils.putValue("nickname", storeBean.nickname);
                loadBanners();
                goodsList.clear();
                goodsAdapter.getData().clear();
                page = 1;
                loadGoods();
                goodsAdapter.setNewData(goodsList);
                loadCategories();
                ((HomeActivity) getActivity()).classificationFragment.reload();
            }
        }
    }

    List<BannerData.BannerInfo> bannerList;

    /**
     * Carousel request for position "5". agid is always sent, and it is an empty string when none
     * is stored.
     */
    final void loadBanners() {
        Map<String, String> param = new HashMap<>();
        String token = SpUtils.getValue("token", "");
        String agid = SpUtils.getValue("agid", "");
        param.put("position", "5");
        if (!"".equals(token)) {
            param.put("token", token);
        }
        param.put("agid", agid);
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/business_carousel", getContext(), "GET", param, new HomeBannerCallback(this));
        }
    }

    final void loadCategories() {
        Map<String, String> param = new HashMap<>();
        String token = SpUtils.getValue("token", "");
        if (!"".equals(token)) {
            param.put("token", token);
        }
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/home_cate", getContext(), "GET", param, new HomeCateCallback(this));
        }
    }

    // 未读消息角标：靠近屏幕右侧显示，数量为 0 时隐藏
    void showMessageCount(int count) {
        int width = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvMessageNum.getLayoutParams();
        // Left margin is 94% of the screen width. For example, 1080 px wide gives (int) 1015.2 =
        // 1015.
        layoutParams.leftMargin = (int) (width * 0.94);
        tvMessageNum.setLayoutParams(layoutParams);
        tvMessageNum.setVisibility(View.VISIBLE);
        // The badge is made visible first and hidden again only for exactly 0, so any other count,
        // including a negative one, leaves it shown.
        if (count == 0) {
            tvMessageNum.setVisibility(View.GONE);
        }
    }

    void initBanner(List<?> list, Banner banner) {
        // Clipping to the outline takes both the provider and setClipToOutline(true).
        banner.setOutlineProvider(new BannerOutlineProvider(this));
        banner.setClipToOutline(true);
        banner.setImageLoader(new BannerPageListener(this));
        banner.setImages(list);
        banner.setOnBannerClickListener(new HomeBannerClickListener(this));
        banner.start();
    }

    /**
     * Header text is city and nickname joined by one space. With nothing stored it is a single
     * space.
     */
    void showLocation() {
        String city = SpUtils.getValue("city", "");
        String nickname = SpUtils.getValue("nickname", "");
        tvLocation.setText(city + " " + nickname);
    }

    /**
     * prepare() runs before the worker starts. The host activity must be a HomeActivity or the
     * cast throws.
     */
    void runStartupHelper() {
        LocationLoader startupHelper = new LocationLoader(getActivity(), (HomeActivity) getActivity());
        startupHelper.prepare();
        startupHelper.thread.start();
    }

    private final class LocationReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Message what 1 means location complete. MessageReceiver2 uses what 2 for unread
            // messages, and both are handled by HomeMessageHandler.
            if (intent.getAction().equals("syl.homeactivity.locationcomplete")) {
                Message message = new Message();
                message.what = 1;
                messageHandler.sendMessage(message);
            }
        }
    }

    /**
     * Requests 10 items of the current page and sortType for the stored s_id, and keeps that s_id
     * in sId. When offline it shows a toast and passes networkgo_defaultpage to goodsAdapter.setEmptyView
     * instead of sending a request.
     */
    final void loadGoods() {
        String token = SpUtils.getValue("token", "");
        Map<String, String> param = new HashMap<>();
        if (!"".equals(token)) {
            param.put("token", token);
        }
        param.put("type", sortType);
        sId = SpUtils.getValue("s_id", "");
        param.put("s_id", sId);
        param.put("page", "" + page);
        param.put("page_size", "10");
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), "网络不可用");
            View view = getActivity().getLayoutInflater().inflate(R.layout.networkgo_defaultpage, null);
            goodsAdapter.setEmptyView(view);
        } else {
            HttpUtils.sendRequest("/syl/v2/home_goods_list", getContext(), "GET", param, new HomeGoodsCallback(this));
        }
    }

    String sId;

    private final class MessageReceiver2 extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("syl.minefragement.noreadmessage")) {
                Message message = new Message();
                message.what = 2;
                messageHandler.sendMessage(message);
            }
        }
    }

    /**
     * Main-thread handler for delayed UI work. A task already posted can still run after
     * onDestroyView.
     */
    Handler handler = new Handler();

    Handler messageHandler = new HomeMessageHandler(this);
}
