/*
 * Shows popular goods in a two-column grid. onCreateView binds the views, creates goodsList and
 * its adapter, and requests the first page. It then attaches PopularLoadMoreListener and
 * PopularRefreshListener, which both hold this fragment. requestGoodsList sends page and pageSize
 * to hot_goods_list, and PopularDataResponseHandler receives the reply. Those helpers share page,
 * goodsList, adapter and handler through package-private fields.
 */
package com.garrezo.syl.fragment;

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

/**
 * Two-column grid of popular goods from hot_goods_list, eight per page, with paging and
 * pull-to-refresh. Built like UsedListFragment.
 */
public class PopularFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.recy_used)
    RecyclerView recyUsed;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * Recreated on every onCreateView, so a rebuilt view starts with an empty grid.
     */
    List<ItemUsedHome.ItemUse> goodsList;
    UsedHomeAdapter adapter;
    /**
     * 1-based page number, sent as a string. With page 2, the request carries "2".
     */
    int page = 1;
    /**
     * Eight rows per page, which is four full rows of the two-column grid.
     */
    private int pageSize = 8;
    /**
     * Tied to the looper of the constructing thread, which is normally the main thread for
     * fragments.
     */
    Handler handler = new Handler();

    /**
     * Resets paging to page 1 for the refresh path.
     */
    final void resetPage() {
        // Only resets the counter. The caller still has to clear the rows and call
        // requestGoodsList.
        page = 1;
    }

    final void requestGoodsList() {
        // Falls back to an empty token when none is saved.
        String token = SpUtils.getValue("token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // The type is fixed at "1" for every request from this fragment.
        params.put("type", "1");
        params.put("page", page + "");
        params.put("page_size", pageSize + "");
        // When offline, only a toast appears and no request or callback follows, so page and
        // goodsList stay as they were.
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.show(getContext(), "网络不可用");
            return;
        }
        // The reply handler holds this fragment and works on its shared fields.
        HttpUtils.sendRequest("/syl/v1/hot_goods_list", getContext(), "GET", params, new PopularDataResponseHandler(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the fragment_used_list layout, which supplies recy_used and srl_refresh.
        View view = inflater.inflate(R.layout.fragment_used_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Two items per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyUsed.setLayoutManager(layoutManager);
        goodsList = new ArrayList<>();
        adapter = new UsedHomeAdapter(goodsList);
        recyUsed.setAdapter(adapter);
        // Issued before the load-more listener is attached, with page still at its current value.
        requestGoodsList();
        adapter.setOnLoadMoreListener(new PopularLoadMoreListener(this), recyUsed);
        // The refresh spinner cycles through this single colour.
        srlRefresh.setColorSchemeResources(android.R.color.holo_blue_bright);
        srlRefresh.setOnRefreshListener(new PopularRefreshListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases recyUsed and srlRefresh. Calling it twice on one binding throws.
        unbinder.unbind();
    }
}
