/*
 * Drives a purchasing screen where the saved shop browses goods by category and submits orders
 * from a cart. onCreateView binds the views and sets up a horizontal list, a vertical menu list
 * and a vertical goods list backed by the goods field. It then requests the shop cart and the
 * category tree; separate callback objects, each given this fragment, handle the responses.
 * loadPurchaseList fetches one page of goods using the page field. The token, ssId and shopCart
 * fields are shared between these requests and the cart popup, and the saved "token" and "ss_id"
 * values are reread on each request, with an empty string as the default.
 */
package com.garrezo.syl.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.ClassitionOneAdapter;
import com.garrezo.syl.adapter.ClassitionTwoAdapter;
import com.garrezo.syl.adapter.ShopStockAdapter;
import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.bean.IndustryTreeClassition;
import com.garrezo.syl.bean.SupplierShopCart;
import com.garrezo.syl.utils.DialogUtils;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockPurchaseFragment extends Fragment {
    @BindView(R.id.txt_sumprice)
    TextView txtSumprice;
    @BindView(R.id.txt_tocart)
    TextView txtTocart;
    @BindView(R.id.rcy_classitionone)
    RecyclerView rcyClassitionone;
    @BindView(R.id.recycler_menu)
    RecyclerView recyclerMenu;
    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rl_forcart)
    RelativeLayout rlForcart;
    @BindView(R.id.img_cart)
    AppCompatImageView imgCart;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.ll_forpop)
    LinearLayout llForpop;

    ClassitionOneAdapter classitionOneAdapter;
    List<IndustryTreeClassition.Industry> industries;
    IndustryTreeClassition industryTree;
    List<Integer> cateIds = new ArrayList<>();
    LinearLayoutManager contentLayoutManager;
    List<IndustryTreeClassition.Chiledren> children;
    ClassitionTwoAdapter classitionTwoAdapter;
    List<GoodsList.Goods> goods;
    ShopStockAdapter shopStockAdapter;
    Unbinder unbinder;
    String token;
    String ssId;
    SupplierShopCart shopCart;
    int cartCount = 0;
    int selectedCate = 0;
    /**
     * Holds the id of the chosen second-level category, not a page count; -999 means none.
     */
    int totalPages;
    Handler handler = new Handler();

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a non-null Bundle even though
     * nothing is stored in it.
     */
    public static StockPurchaseFragment newInstance() {
        StockPurchaseFragment fragment = new StockPurchaseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Updates the cart count badge. It places the badge 13% of the display width from the left: a
     * 1080-pixel-wide display gives (int)(1080 * 0.13) = 140. Counts above 99 show "99+". It needs
     * an attached activity, because it reads the window service through getActivity().
     */
    final void setMessageNum(int a) {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) tvMessageNum.getLayoutParams();
        llp.leftMargin = (int) (width * 0.13);
        tvMessageNum.setLayoutParams(llp);
        if (a > 99) {
            tvMessageNum.setText("99+");
        } else {
            tvMessageNum.setText(String.valueOf(a));
        }
        // A count of 0 is hidden with INVISIBLE rather than GONE, so the badge keeps its space in
        // the layout; any other count is shown.
        tvMessageNum.setVisibility(View.VISIBLE);
        if (a == 0) {
            tvMessageNum.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_stock_purchase, container, false);
        // Binding must come first, because every view field used below is set by the binding and
        // is null until then.
        unbinder = ButterKnife.bind(this, view);
        industries = new ArrayList<>();
        // Hides the badge at first; this call also sets the badge's left margin before any count
        // arrives.
        setMessageNum(0);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyClassitionone.setLayoutManager(manager);
        loadShopCart();
        children = new ArrayList<>();
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        recyclerMenu.setLayoutManager(manager1);
        goods = new ArrayList<>();
        shopStockAdapter = new ShopStockAdapter(goods);
        contentLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerContent.setLayoutManager(contentLayoutManager);
        recyclerContent.setAdapter(shopStockAdapter);
        // Inflated without a parent, to be handed to the adapter as its empty-list view.
        View defaultPageView = getActivity().getLayoutInflater().inflate(R.layout.goods_defaultpage, null);
        shopStockAdapter.setEmptyView(defaultPageView);
        shopStockAdapter.setOnItemChildClickListener(new StockAddToCartClickListener(this));
        shopStockAdapter.setOnLoadMoreListener(new StockLoadMoreListener(this), recyclerContent);
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new StockRefreshListener(this));
        //加载进货商的商品类目
        Map<String, String> params = new HashMap<>();
        // Each request in this class checks connectivity first and only shows a toast when
        // offline; nothing in this class retries the request later.
        if (!HttpUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), "网络不可用");
        } else {
            // The category tree request sends an empty parameter map, unlike the other requests,
            // which carry token and s_id.
            HttpUtils.sendRequest("/syl/v1/syl_cate_tree", getActivity(), "GET", params, new ClassifyTreeCallback(this));
        }

        return view;
    }

    /**
     * Page number sent with the goods request; it starts at 1, and resetPaging is the only place
     * in this class that changes it.
     */
    int page = 1;

    /**
     * Sets page back to 1 and returns that value.
     */
    static int resetPaging(StockPurchaseFragment fragment) {
        fragment.page = 1;
        return 1;
    }

    /**
     * Requests one page of goods for a category. A cateId of -999 or less skips the request,
     * though ss_id is still reread into ssId first. For example, cateId 12 with page 3 sends
     * cate_id "12", page "3" and a fixed page_size "10". The flag is only forwarded to the
     * callback.
     */
    public final void loadPurchaseList(final int cateId, final int flag) {
        ssId = SpUtils.getValue("ss_id", "");
        if (cateId > -999) {
            // The token field is refreshed only here, and the cart popup reads this field, so it
            // holds the value from the last category load.
            token = SpUtils.getValue("token", "");
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            params.put("s_id", ssId);
            params.put("cate_id", String.valueOf(cateId));
            params.put("page", "" + page);
            params.put("page_size", "10");
            // Connectivity is checked with the application context here, while the toast and the
            // request still use getActivity().
            if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
                ToastUtils.showToast(getActivity(), "网络不可用");
            } else {
                HttpUtils.sendRequest("/syl/v2/purchase_list", getActivity(), "GET", params, new StockGoodsListCallback(this, flag));
            }
        }
    }

    /**
     * Fetches the cart for the saved shop into local token and shop id values, leaving the token
     * and ssId fields untouched; StockCartCallback, built with this fragment, handles the
     * response.
     */
    public final void loadShopCart() {
        String token = SpUtils.getValue("token", "");
        String shopId = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("s_id", shopId);
        if (!HttpUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v2/purchase_shop_cart", getActivity(), "GET", params, new StockCartCallback(this));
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
        // Clears the bound view fields and click listeners; they stay null until onCreateView
        // binds again, so nothing may touch them in between.
        unbinder.unbind();
    }

    @OnClick({R.id.txt_tocart, R.id.img_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cart:
                //加载最新的数据
                loadShopCart();
                //显示弹窗
                DialogUtils.showShopCartPopup(rlBottom, llForpop, getActivity(), shopCart, token, ssId, tvMessageNum, txtSumprice);
                break;
            case R.id.txt_tocart:
                // These locals shadow the token field, so submitting an order neither reads nor
                // updates it.
                String token = SpUtils.getValue("token", "");
                String shopId = SpUtils.getValue("ss_id", "");
                Map<String, String> params = new HashMap<>();
                params.put("token", token);
                params.put("s_id", shopId);
                if (!HttpUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.showToast(getActivity(), "网络不可用");
                } else {
                    // Sends only token and s_id; no cart contents are added to the parameters
                    // here.
                    HttpUtils.sendRequest("/syl/v2/supplier/add_buyer_orders", getActivity(), "POST", params, new StockPayCallback(this));
                }
                break;
        }
    }
}
