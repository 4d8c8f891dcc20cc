/*
 * Shows a two-column grid of recommended goods for the item held by the host activity, loaded one
 * page at a time. onCreateView binds the views, builds the adapter over dataList, attaches click,
 * load-more and refresh listeners, and requests the first page. loadRecommend reads the current
 * page and pageSize and sends a GET whose reply goes to ItemListCallback. That callback and the
 * listeners are all handed this fragment, so they share dataList, adapter and page with it.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.adapter.UsedHomeAdapter;
import com.garrezo.syl.bean.ItemUsedHome;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassinessFragment3 extends Fragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rl_forcart)
    RelativeLayout rlForcart;
    Unbinder unbinder;
    /**
     * The list the adapter is built over in onCreateView; the adapter and this fragment hold the
     * same list object.
     */
    List<ItemUsedHome.ItemUse> dataList;
    UsedHomeAdapter adapter;
    /**
     * One-based page number sent with every request; resetList puts it back to 1.
     */
    int page = 1;

    /**
     * Sets page back to 1 and returns that value.
     */
    static int resetList(ClassinessFragment3 fragment) {
        fragment.page = 1;
        return 1;
    }

    /**
     * Items requested per page; with page 3 the request sends page "3" and page_size "8".
     */
    private int pageSize = 8;
    String token;
    /**
     * Created while the fragment object is constructed, so it posts to that thread's looper.
     */
    Handler handler = new Handler();
    private String mParam1;
    private String mParam2;


    public static ClassinessFragment3 newInstance() {
        ClassinessFragment3 fragment = new ClassinessFragment3();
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

        View view = inflater.inflate(R.layout.fragment_classiness_fragment3, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Stored in the field for the listeners; loadRecommend reads its own copy of the token
        // again on every call.
        token = SpUtils.getValue("token", "");

        // Two items per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerview.setLayoutManager(gridLayoutManager);
        dataList = new ArrayList<>();
        adapter = new UsedHomeAdapter(dataList);
        adapter.setOnItemClickListener(new ItemClickListener(ClassinessFragment3.this));
        adapter.setOnItemChildClickListener(new ItemChildClickListener(ClassinessFragment3.this));
        recyclerview.setAdapter(adapter);
        // The first page is requested before the load-more listener is attached.
        loadRecommend();
        adapter.setOnLoadMoreListener(new ItemLoadMoreListener(ClassinessFragment3.this), recyclerview);
        srlRefresh.setColorSchemeResources(android.R.color.holo_blue_bright);
        srlRefresh.setOnRefreshListener(new ItemRefreshListener(ClassinessFragment3.this));
        return view;
    }


    final void loadRecommend() {
        String token = SpUtils.getValue("token", "");
        // Requires the host to be a CommondityDetailActivity, or the cast throws
        // ClassCastException.
        String goodID = ((CommondityDetailActivity) getActivity()).goodId;
        String agid = SpUtils.getValue("agid", "");
        String sID = SpUtils.getValue("s_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("s_id", sID);
        params.put("agid", agid);
        params.put("good_id", goodID);
        // Numbers become strings by concatenation with "", so page 2 is sent as "2".
        params.put("page", "" + page);
        params.put("page_size", "" + pageSize);
        // When offline, only a toast appears and no request is made, so page and dataList stay as
        // they were.
        boolean result = HttpUtils.isNetworkAvailable(getContext());
        if (result) {
            HttpUtils.sendRequest("/syl/v1/syl_recommend", getContext(), "GET", params, new ItemListCallback(ClassinessFragment3.this));
        } else {
            ToastUtils.showToast(getContext(), "网络不可用");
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
        // Valid only after onCreateView has assigned unbinder.
        unbinder.unbind();
    }
}
