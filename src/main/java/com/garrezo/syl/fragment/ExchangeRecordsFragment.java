/*
 * Lists the user's points exchange orders. onCreateView builds a vertical list over
 * exchangeOrders, requests the first page through loadRecords, and then wires load-more,
 * pull-to-refresh and row-click helpers. Each helper receives this fragment. Replies come back
 * through ExchangeRecordsResponseCallback, which also holds the fragment. These helper classes
 * share page, exchangeOrders, adapter and handler through package-private fields. onDestroyView
 * releases the views through binding.
 */
package com.garrezo.syl.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.ExchangeRecorderAdapter;
import com.garrezo.syl.bean.ExchangeRecordsBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兑换记录: the points exchange orders, ten per page, with pull-to-refresh and load-more. A row
 * opens ExchangeDetailActivity.
 */
public class ExchangeRecordsFragment extends Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    Unbinder binding;

    /**
     * Recreated in every onCreateView, so a new view starts with no rows.
     */
    List<ExchangeRecordsBean.ExchangeOrder> exchangeOrders;
    ExchangeRecorderAdapter adapter;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    Handler handler = new Handler();
    /**
     * 1-based page number, sent as a string with every request.
     */
    int page = 1;

    /**
     * Sets page back to 1 and returns that value.
     */
    static int resetPage(ExchangeRecordsFragment fragment) {
        // The returned 1 lets a caller reset the page and use the new value in one expression.
        fragment.page = 1;
        return 1;
    }

    public ExchangeRecordsFragment() {
    }

    public static ExchangeRecordsFragment newInstance() {
        ExchangeRecordsFragment fragment = new ExchangeRecordsFragment();
        // Empty arguments, because the fragment reads no parameters.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the to-be-paid order layout, which provides the recyclerview and srl_refresh ids
        // that the binding requires.
        View view = inflater.inflate(R.layout.fragment_tobepaid_order, container, false);
        // Must come before any use of recyclerview or srlRefresh, which stay null until they are
        // bound.
        binding = ButterKnife.bind(this, view);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(manager);
        exchangeOrders = new ArrayList<>();
        adapter = new ExchangeRecorderAdapter(exchangeOrders);
        // Inflated without a parent, so layout params on the root of that XML are not applied.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.ordergo_defaultpage, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new ExchangeRecordsItemClickListener(this));
        recyclerview.setAdapter(adapter);
        // Sends whatever page holds, which is 1 on a newly constructed fragment.
        loadRecords();
        // Attached after the first request is sent. From then on, scrolling to the end of
        // recyclerview triggers the listener.
        adapter.setOnLoadMoreListener(new ExchangeRecordsLoadMoreListener(this), recyclerview);
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new ExchangeRecordsRefreshListener(this));
        return view;
    }

    /**
     * Requests one page of exchange records for the stored token.
     */
    final void loadRecords() {
        // Falls back to an empty token when none is stored, and the request is still built with
        // it.
        String token = SpUtils.getValue("token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // With page 3 this sends "3". page_size is fixed at "10", matching ten rows per page.
        params.put("page", page + "");
        params.put("page_size", "10");
        // When offline, only a toast appears and no callback runs, so the rows and page stay as
        // they were.
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), "网络不可用");
            return;
        }
        // The app names no path for this list; this one follows goods_orders/add, where the
        // exchange orders are made, and vcoin/get_list.
        HttpUtils.sendRequest("/syl/v1/goods_orders/get_list", getContext(), "GET", params, new ExchangeRecordsResponseCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. Calling it twice on the same binding would throw.
        binding.unbind();
    }
}
