/*
 * Shows a paged list of support application records for the stored "ss_id" supplier, with
 * pull-to-refresh and load-more. onCreateView wires the adapter around the details list, sends the
 * first page request and then attaches the load-more and refresh listeners, each built with this
 * fragment. loadList sends whatever value page holds when it is called, ten rows per request, and
 * its responses go to SupportDetailsDataCallback; refresh and resetPage put page back to 1.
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
import com.garrezo.syl.adapter.SupportDetailsAdapter;
import com.garrezo.syl.bean.SupportDetailBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupportDetailsFragment extends Fragment {

    Unbinder unbinder;
    /**
     * One-based page number read by loadList; for example page 3 goes out as "page"="3" with
     * "page_size"="10".
     */
    int page = 1;

    /**
     * Sets page back to 1 for the refresh path.
     */
    final void resetPage() {
        page = 1;
    }

    @BindView(R.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    Handler handler = new Handler();

    /**
     * Backing list handed to the adapter in onCreateView and again by refresh.
     */
    List<SupportDetailBean.DetailBean> details;
    SupportDetailsAdapter adapter;

    private String param1;
    private String param2;


    public SupportDetailsFragment() {
    }

    public static SupportDetailsFragment newInstance() {
        SupportDetailsFragment fragment = new SupportDetailsFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_support_details, container, false);
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        rvRecycle.setLayoutManager(manager1);
        details = new ArrayList<SupportDetailBean.DetailBean>();
        adapter = new SupportDetailsAdapter(details);

        // Shown by the adapter in place of rows while it has none.
        View processView = getLayoutInflater().inflate(R.layout.details_defaultpage, null);
        adapter.setEmptyView(processView);

        rvRecycle.setAdapter(adapter);

        loadList();


        // 加载更多
        adapter.setOnLoadMoreListener(new SupportDetailsLoadMoreListener(SupportDetailsFragment.this), rvRecycle);

        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new SupportDetailsRefreshListener(SupportDetailsFragment.this));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 刷新
     */
    public final void refresh() {
        // Both the backing list and the adapter's own data list are emptied before page 1 is
        // requested again.
        details.clear();
        adapter.getData().clear();
        page = 1;
        loadList();
        // Hands the emptied details list back to the adapter after the page 1 request has been
        // issued.
        adapter.setNewData(details);
    }

    /**
     * 加载列表
     */
    final void loadList() {
        String token = SpUtils.getValue("token", "");
        String s_id = SpUtils.getValue("ss_id", "");

        Map<String, String> param = new HashMap<String, String>();
        param.put("token", token);
        param.put("s_id", s_id);
        param.put("page", page + "");
        param.put("page_size", "10");
        // Without network no request is sent and page keeps its value.
        if (!HttpUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), "网络不可用");
            return;
        }

        HttpUtils.sendRequest("/syl/v2/supply_chain/get_apply_support_list", getActivity(), "GET", param, new SupportDetailsDataCallback(this));

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
