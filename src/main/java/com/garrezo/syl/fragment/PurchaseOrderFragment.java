package com.garrezo.syl.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.TabLayoutVPAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购订单: the "mine" tab of PurchaseManageActivity. It shows the stock purchase order lists
 * (all, to be paid, to be received, completed) in tabs, as MyOrderActivity does for the user's
 * orders.
 */
public class PurchaseOrderFragment extends Fragment {
    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    Unbinder unbinder;
    private List<String> titles;
    private List<Fragment> fragments;
    private TabLayoutVPAdapter adapter;
    /**
     * The first page. It is also kept in a public field so the cashier can reload it after paying.
     */
    public SAllOrderFragment orderList;

    public PurchaseOrderFragment() {
    }

    public static PurchaseOrderFragment newInstance() {
        PurchaseOrderFragment fragment = new PurchaseOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made here rather than in onCreateView so orderList exists as soon as the fragment does.
        fragments = new ArrayList<>();
        orderList = new SAllOrderFragment();
        fragments.add(orderList);
        fragments.add(new STobepaidOrderFragment());
        fragments.add(new SReceivedOrderFragment());
        fragments.add(new SCompletedOrderFragment());

        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待支付");
        titles.add("待收货");
        titles.add("已完成");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        for (String title : titles) {
            tabTitle.addTab(tabTitle.newTab().setText(title));
        }
        adapter = new TabLayoutVPAdapter(getChildFragmentManager(), fragments, titles);
        vpPager.setAdapter(adapter);
        tabTitle.setupWithViewPager(vpPager);
        // Keeps all pages alive, so each list keeps its state when tabs switch.
        vpPager.setOffscreenPageLimit(fragments.size());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
