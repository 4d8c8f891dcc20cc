/*
 * Shows a paged list of bill entries in a RecyclerView, with pull-to-refresh and load-more.
 * onCreateView ties BillDetailsAdapter to the details list and calls loadDetails. loadDetails
 * sends the stored token and s_id with the current page and a page size of 10, then hands the
 * response to BillDetailsCallback with this fragment. The page field is shared with the load-more
 * and refresh listeners, which are given the fragment itself; resetPage sets it back to 1.
 */
package com.garrezo.syl.fragment;

import android.content.Context;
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
import com.garrezo.syl.adapter.BillDetailsAdapter;
import com.garrezo.syl.bean.BillDetailsBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//账单的fragment
public class BillDetailsFragment extends Fragment {
    /**
     * Read from the arguments under "param1" and "param2"; newInstance puts no keys, so both stay
     * null unless a caller adds them.
     */
    private String mParam1;
    private String mParam2;
    Unbinder binder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh) SwipeRefreshLayout srlRefresh;

    BillDetailsAdapter adapter;
    /**
     * The list the adapter was built with; the callback and listeners reach it through the
     * fragment.
     */
    List<BillDetailsBean.Detail> details;
    /**
     * One-based page number read by loadDetails on every request.
     */
    int page = 1;

    /**
     * Sets page back to 1 and returns that value.
     */
    static int resetPage(BillDetailsFragment fragment) {
        fragment.page = 1;
        return 1;
    }

    /**
     * Posts to the Looper of the thread that constructs the fragment.
     */
    Handler handler = new Handler();


    public BillDetailsFragment() {}


    public static BillDetailsFragment newInstance() {
        BillDetailsFragment fragment = new BillDetailsFragment();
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_bill_details, container, false);
        binder = ButterKnife.bind(this, rootView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        details=new ArrayList<>();
        adapter=new BillDetailsAdapter(details);
        // Inflated with no parent; shown while the adapter has no entries.
        View defaultpage = getLayoutInflater().inflate(R.layout.details_defaultpage,null);
        adapter.setEmptyView(defaultpage);
        recyclerview.setAdapter(adapter);
        loadDetails();

        //加载更多
        adapter.setOnLoadMoreListener(new BillDetailsLoadMoreListener(this),recyclerview);

        //下拉刷新
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //添加一个下拉刷新的监听器
        srlRefresh.setOnRefreshListener(new BillDetailsRefreshListener(this));


        return rootView;

    }

    /**
     * The page size goes out under the key "page_size", and page is sent as text, for example 2
     * becomes "2".
     */
    final void loadDetails(){
        String token = SpUtils.getValue("token","");
        String ss_id=SpUtils.getValue("ss_id","");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token",token);
        params.put("s_id",ss_id);
        params.put("page",page+"");
        params.put("page_size","10");
        // Without a network nothing is sent and the callback does not run for this call.
        if (!HttpUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/supply_chain/get_supply_chain_fund_list", getActivity(), "GET", params, new BillDetailsCallback(this));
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
        // After this, recyclerview and srlRefresh are null.
        binder.unbind();
    }
}
