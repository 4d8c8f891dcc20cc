/*
 * Shows a two-column grid of goods fetched page by page from the server, with pull-to-refresh and
 * load-more. loadGoods sends a GET with the stored token, a fixed type, the sort value, the
 * current page and the page size, and passes the reply to an IntegralExchangeCallback holding this
 * fragment. The field page is shared state: load-more raises it, refresh sets it back to 1, and
 * loadGoods reads it. Both gestures stop the refresh spinner 1500 ms later through a handler whose
 * pending posts are dropped in onDestroyView.
 */
package com.garrezo.syl.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.UsedHomeAdapter;
import com.garrezo.syl.bean.ItemUsedHome;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralExchaneFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.recy_used)
    RecyclerView recyUsed;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    private String mParam1;
    private String mParam2;
    UsedHomeAdapter adapter;
    List<ItemUsedHome.ItemUse> itemList;
    /**
     * Page numbers start at 1 and are sent as text with each request.
     */
    int page = 1;
    /**
     * Number of goods asked for per request, sent as page_size.
     */
    private int pageSize = 8;
    private String sortType = "1";

    /**
     * Sets page back to 1 and returns that value.
     */
    static int resetPage(IntegralExchaneFragment fragment) {
        fragment.page = 1;
        return 1;
    }

    public IntegralExchaneFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an arguments bundle both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_integral_exchane, container, false);
        // Must run before recyUsed and srlRefresh are touched below, since binding is what assigns
        // them.
        unbinder = ButterKnife.bind(this, view);
        GridLayoutManager lm = new GridLayoutManager(getContext(), 2);
        recyUsed.setLayoutManager(lm);
        itemList = new ArrayList<>();
        adapter = new UsedHomeAdapter(itemList);
        recyUsed.setAdapter(adapter);
        // First request goes out with page 1 as soon as the view is built.
        loadGoods();
        adapter.setOnLoadMoreListener(() -> {
            // Example: after page 1 has loaded, load-more raises page to 2 and loadGoods asks for
            // page=2. If offline, page drops back to 1.
            page++;
            loadGoods();
            // loadGoods has already shown the offline toast in this case and sent nothing.
            if (!HttpUtils.isNetworkAvailable(getContext())) {
                // Nothing was sent: the page goes back and load-more may fire again.
                page--;
                adapter.loadMoreComplete();
            }
            handler.postDelayed(() -> srlRefresh.setRefreshing(false), 1500);
        }, recyUsed);
        srlRefresh.setColorSchemeResources(android.R.color.holo_blue_bright);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1 and clears both lists before reloading. The spinner is
                // stopped 1500 ms later.
                page = 1;
                itemList.clear();
                adapter.getData().clear();
                adapter.setEnableLoadMore(true);
                loadGoods();
                handler.postDelayed(() -> srlRefresh.setRefreshing(false), 1500);
            }
        });
        return view;
    }

    /**
     * A no-argument Handler posts to the looper of the thread that creates the fragment, which is
     * where the spinner is stopped.
     */
    Handler handler = new Handler();

    public final void loadGoods() {
        // Falls back to the given default when no token is stored.
        String token = SpUtils.getValue("token", "");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("type", "2");
        param.put("sort", sortType);
        param.put("page", page + "");
        param.put("page_size", pageSize + "");
        // Offline, only a toast is shown and page is left unchanged; the callers decide whether to
        // undo their page change.
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/hot_goods_list", getContext(), "GET", param, new IntegralExchangeCallback(this));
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
        // Pending spinner posts are removed before unbinding, so none runs later against the
        // nulled srlRefresh.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}
