/*
 * Shows the shopping cart, grouped by supplier, in a RecyclerView with pull-to-refresh, and sends
 * cart actions (select shop, select item, empty a supplier) to the server. Each resume re-reads
 * the stored token and, when it is non-empty, fetches both the cart list and the bottom
 * statistics. Every request builds a parameter map, checks the network, and hands a callback
 * object holding this fragment to HttpUtils. Without a network it shows a toast and sends nothing.
 * The settlement button opens order confirmation and finishes a CarActivity found in
 * BaseActivity.activities.
 */
package com.garrezo.syl.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.activity.CarActivity;
import com.garrezo.syl.activity.ConfirmationOrderActivity;
import com.garrezo.syl.adapter.ShopCartAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.ShopCart;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 购物车所有商品Fragment
 * A simple {@link Fragment} subclass.
 * Use the {@link AllCarFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AllCarFragment extends Fragment {

    /**
     * Argument keys read in onCreate; newInstance stores neither key, so for fragments it creates
     * both params end up null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.txt_delivery)
    TextView txtDelivery;
    @BindView(R.id.txt_total)
    TextView txtTotal;
    @BindView(R.id.txt_reduce)
    TextView txtReduce;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.txt_settlement)
    TextView txtSettlement;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.txt_fullreductionarr)
    TextView txtFullreductionarr;
    @BindView(R.id.rl_collectbills)
    RelativeLayout rlCollectbills;
    @BindView(R.id.rl_fullreduction_arr)
    RelativeLayout rlFullreductionArr;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    /**
     * Session token from SpUtils; an empty string means no session, and loadCartData then sends
     * nothing.
     */
    String token;
    private String firstParam;
    private String secondParam;

    public String emptyText = "";
    ShopCartAdapter shopCartAdapter;
    boolean checked;
    /**
     * Passed to ShopCartAdapter as its data in onCreateView.
     */
    List<ShopCart.HomeCartBean.Supplier> suppliers = new ArrayList<>();

    Handler handler = new Handler();
    /**
     * Time in ms of the last accepted settlement click; starting at 0 lets the first click
     * through.
     */
    private long lastClickTime = 0;

    public AllCarFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment AllCarFragment.
     */
    public static AllCarFragment newInstance() {
        // The arguments bundle is empty, so onCreate finds no params.
        AllCarFragment fragment = new AllCarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_car_all, container, false);
        unbinder = ButterKnife.bind(this, view);

        token = SpUtils.getValue("token", "");

        // The adapter gets the fragment itself along with the supplier list.
        shopCartAdapter = new ShopCartAdapter(suppliers, AllCarFragment.this);
        // Inflated with a null parent, so it takes no layout params from a container; the adapter
        // holds it as its empty view.
        View defaultpage = getActivity().getLayoutInflater().inflate(R.layout.cart_defaultpage, null);

        shopCartAdapter.setEmptyView(defaultpage);
        shopCartAdapter.setOnItemChildClickListener(new CartChildClickListener(AllCarFragment.this));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(shopCartAdapter);
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new ContentRefreshListener(AllCarFragment.this));
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back to the fragment re-fetches the cart and the bottom
        // totals; it is called before super.onResume.
        loadCartData();
        super.onResume();
    }

    /**
     * 选中店铺商品
     *
     * @param shop_id 店铺ID
     * @param type    类型
     */
    public final void checkShop(String shop_id, int type) {
        // The type is sent as a decimal string, e.g. 1 becomes "1".
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", token);
        map.put("shop_id", shop_id);
        map.put("type", String.valueOf(type));

        // The map is built first, but without a network only the toast appears and no request is
        // sent.
        if (!HttpUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/syl_checked_shop", getActivity(), "POST",
                map, new AllCarAddCallback(AllCarFragment.this));
    }

    /**
     * 选择商品
     *
     * @param shop_cart_id 购物车中某个商品的id
     * @param type         类型
     */
    public final void setGoodsCart(int shop_cart_id, int type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", token);
        // The cart item id is sent under the key "shop_id", e.g. 42 becomes shop_id=42.
        map.put("shop_id", String.valueOf(shop_cart_id));
        map.put("type", String.valueOf(type));

        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/set_goods_cart", getContext(), "POST", map, new AllCarRefreshCallback(AllCarFragment.this));
    }

    final public void loadCartData() {
        // Re-read on each call, so a token saved after the view was created is picked up here.
        token = SpUtils.getValue("token", "");
        if (!"".equals(token)) {
            // Two separate GET requests with separate callbacks; nothing here fixes the order in
            // which their responses arrive.
            loadShopCart();
            loadShopStatistics();
        }
    }

    /**
     * 加载购物车底部的信息
     */
    final void loadShopStatistics() {
        // This local token shadows the field and is read fresh from SpUtils.
        String token = SpUtils.getValue("token", "");
        // Supplier id from preferences, empty when never stored; it is sent as is.
        String s_id = SpUtils.getValue("s_id", "");

        Map<String, String> map = new HashMap<String, String>();
        map.put("token", token);
        map.put("s_id", s_id);

        if (!HttpUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/statistics_shop", getActivity(), "GET", map, new CartBottomInfoCallback(AllCarFragment.this));
    }

    final public void loadShopCart() {
        Map<String, String> map = new HashMap<String, String>();
        String token = SpUtils.getValue("token", "");
        String s_id = SpUtils.getValue("s_id", "");
        map.put("token", token);
        map.put("s_id", s_id);

        if (!HttpUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/syl_shop_cart", getActivity(), "GET", map, new AllCarCallback(AllCarFragment.this));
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
        // A second unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.txt_settlement)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_settlement:
                // Debounce, e.g. last accepted click at 10000 ms: a click at 10800 gives 800, not
                // over 1000, and is ignored; a click at 11200 gives 1200 and goes through.
                long curClickTime = System.currentTimeMillis();
                if ((curClickTime - lastClickTime) > 1000) {//防止快速点击
                    Intent intent = new Intent(getActivity(), ConfirmationOrderActivity.class);
                    startActivity(intent);
                    // After the confirmation screen starts, only the first CarActivity found in
                    // the list is finished, because of the break.
                    for (Activity activity : BaseActivity.activities) {
                        if (CarActivity.class.isInstance(activity)) {
                            activity.finish();
                            break;
                        }
                    }
                    // Updated only for accepted clicks, so ignored clicks do not extend the wait.
                    lastClickTime = curClickTime;
                }
                break;
        }
    }

    /**
     * 清空供应商的购物车商品
     */
    static void emptySupplierShop(AllCarFragment fragment, int supplierId) {
        // Static, so the fragment is passed in explicitly; type is fixed at "2" and s_id is the
        // supplier id as a string.
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", fragment.token);
        map.put("type", "2");
        map.put("s_id", String.valueOf(supplierId));

        if (!HttpUtils.isNetworkAvailable(fragment.getActivity())) {
            ToastUtils.showToast(fragment.getActivity(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/empty_supplier_shop", fragment.getActivity(), "POST", map, new AllCarResponseHandler(fragment));
    }
}
