/*
 * Shows a two-column grid of used items, fetched page by page from /syl/v1/used_list with 8 items
 * per page and sort "1". onCreateView binds the views, creates the adapter over items and requests
 * the first page. Loading more and swipe-to-refresh are delegated to UsedListLoadMoreListener and
 * UsedListRefreshListener, and UsedListResponseCallback handles each response. page is the shared
 * cursor, and resetPage puts it back to 1.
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

public class UsedListFragment extends Fragment {

    private String param1;
    private String param2;
    Unbinder unbinder;
    @BindView(R.id.recy_used)
    RecyclerView recyUsed;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * Backing list for the adapter; it is null until onCreateView runs.
     */
    List<ItemUsedHome.ItemUse> items;
    UsedHomeAdapter adapter;
    /**
     * Current page number, starting at 1 and sent as a string with every request.
     */
    int page=1;
    /**
     * Fixed request values; nothing in this class changes them.
     */
    private int pageSize=8;
    private String sort="1";
    /**
     * Created without a looper argument, so it posts to the constructing thread's looper.
     */
    Handler handler=new Handler();

    /**
     * Sets page back to 1 and returns 1, for a reload from the first page.
     */
    static int resetPage(UsedListFragment fragment) {
        fragment.page = 1;
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }



    /**
     * Sends the current page with the stored token. For example, page 2 goes out as "page"="2" and
     * "page_size"="8".
     */
    public void loadUsedList(){

        String token= SpUtils.getValue("token","");
        Map<String,String> params=new HashMap<>();
        params.put("token",token);
        params.put("sort",sort);
        params.put("page",page+"");
        params.put("page_size",pageSize+"");
        // Without network only a toast is shown. No request is made; a load-more rolls page back itself.
        if(!HttpUtils.isNetworkAvailable(getContext())){
            ToastUtils.show(getContext(),"网络不可用");
            return;
        }
        // The response is handled by a UsedListResponseCallback bound to this fragment.
        HttpUtils.sendRequest("/syl/v1/used_list", getContext(), "GET", params, new UsedListResponseCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_used_list, container,false);
        unbinder= ButterKnife.bind(this,view);

        // Two items per grid row.
        GridLayoutManager layoutManager=new GridLayoutManager(getContext(),2);
        recyUsed.setLayoutManager(layoutManager);
        items=new ArrayList<>();
        adapter=new UsedHomeAdapter(items);
        recyUsed.setAdapter(adapter);
        // The first page is requested before the load-more listener is attached.
        loadUsedList();


        adapter.setOnLoadMoreListener(new UsedListLoadMoreListener(this),recyUsed);

        // A single colour is used for the refresh spinner.
        srlRefresh.setColorSchemeResources(android.R.color.holo_blue_bright);
        srlRefresh.setOnRefreshListener(new UsedListRefreshListener(this));
        return view;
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
        // After this the bound view fields are null and must not be used.
        unbinder.unbind();
    }

}
