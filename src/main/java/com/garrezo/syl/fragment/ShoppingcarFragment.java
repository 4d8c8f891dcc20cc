package com.garrezo.syl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.activity.CarActivity;
import com.garrezo.syl.adapter.ShopCartListAdapter;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 购物车: the cart tab of HomeActivity. It lists the cart by supplier, shows the totals from
 * statistics_shop and goes to the order confirmation on settlement. "编辑" opens CarActivity,
 * where goods are checked, counted and deleted.
 */
public class ShoppingcarFragment extends Fragment {
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.txt_total)
    TextView txtTotal;
    @BindView(R.id.txt_reduce)
    TextView txtReduce;
    @BindView(R.id.txt_delivery)
    TextView txtDelivery;
    @BindView(R.id.txt_settlement)
    TextView txtSettlement;
    Unbinder unbinder;
    ShopCartListAdapter adapter;
    /**
     * Time in ms of the last accepted settlement click, read by SettlementClickListener.
     */
    long lastTime = 0;

    public ShoppingcarFragment() {
    }

    public static ShoppingcarFragment newInstance() {
        ShoppingcarFragment fragment = new ShoppingcarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shoppingcar, container, false);
        unbinder = ButterKnife.bind(this, view);
        com.gyf.barlibrary.ImmersionBar.setStatusBarView(getActivity(), statusBarView);
        txtSettlement.setOnClickListener(new SettlementClickListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // HomeActivity switches tabs by hide/show, so the cart is fetched again each time it shows.
        if (!hidden) {
            loadCart();
        }
    }

    /**
     * Requests the cart list and the bottom totals for the stored token and s_id. Nothing is sent
     * without a token.
     */
    final void loadCart() {
        String token = SpUtils.getValue("token", "");
        if ("".equals(token)) {
            return;
        }
        String s_id = SpUtils.getValue("s_id", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", token);
        map.put("s_id", s_id);
        if (!HttpUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/syl_shop_cart", getActivity(), "GET", map, new CartListCallback(this));
        HttpUtils.sendRequest("/syl/v1/statistics_shop", getActivity(), "GET", map, new CartStatisticsCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.txt_edt)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), CarActivity.class));
    }
}
