/*
 * Shows an exchange screen with a horizontal class list and a two-column grid of goods that
 * supports paging and pull-to-refresh. onCreateView sets up both lists, attaches the goods adapter
 * with its empty view and its click, load-more and refresh listeners, and requests the class list
 * through IntegralClassCallback. loadGoods(classId) requests one page of goods for a class using
 * the shared page field, and IntegralGoodsCallback handles the reply. The helper listener and
 * callback classes each receive this fragment, so they share page, selectedClassId and the two
 * lists.
 */
package com.garrezo.syl.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.IntegralClassAdapter;
import com.garrezo.syl.adapter.IntegralGoodsAdapter;
import com.garrezo.syl.bean.VcoinClassList;
import com.garrezo.syl.bean.VcoinGoodsList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberCenterFragment extends Fragment {

    @BindView(R.id.recy_classlist)
    RecyclerView recyClasslist;
    @BindView(R.id.recy_goodslist)
    RecyclerView recyGoodslist;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    Unbinder binding;

    //用于绑定数据
    List<VcoinClassList.GoodsClass> classList;
    IntegralClassAdapter classAdapter;
    /**
     * The same list instance is given to goodsAdapter, so changing it changes the adapter's
     * backing data.
     */
    List<VcoinGoodsList.VcionGoods> goodsList;
    IntegralGoodsAdapter goodsAdapter;

    Handler handler = new Handler();
    int page = 1;

    /**
     * Sets page back to 1 and returns that value.
     */
    static int resetPage(MemberCenterFragment fragment) {
        fragment.page = 1;
        return 1;
    }

    /**
     * Starts at -1 and is not changed anywhere inside this class.
     */
    int selectedClassId = -1;


    public MemberCenterFragment() {
        // Required empty public constructor
    }

    /**
     * An empty Bundle is set so that getArguments() returns non-null for this instance.
     */
    public static MemberCenterFragment newInstance() {
        MemberCenterFragment fragment = new MemberCenterFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_member_center, container, false);
        binding = ButterKnife.bind(this, view);
        //classList bindData
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyClasslist.setLayoutManager(manager);
        classList = new ArrayList<>();
        //goodsList bindData
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 2);
        recyGoodslist.setLayoutManager(manager1);
        goodsList = new ArrayList<>();
        goodsAdapter = new IntegralGoodsAdapter(goodsList);
        //空数据时的效果写成单独的xml文件
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.goods_defaultpage, null);
        goodsAdapter.setEmptyView(emptyView);
        goodsAdapter.setOnItemClickListener(new ExchangeGoodsItemClickListener(this));
        recyGoodslist.setAdapter(goodsAdapter);
        // Load-more is attached to the goods grid only, not to the class list.
        goodsAdapter.setOnLoadMoreListener(new MemberCenterLoadMoreListener(this), recyGoodslist);

        //App顶部刷新图标颜色
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //下拉刷新监听，刷新数据
        srlRefresh.setOnRefreshListener(new MemberCenterRefreshListener(this));

        //获取分类列表
        String token = com.garrezo.syl.utils.SpUtils.getValue("token", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        //判断网络
        if (!com.garrezo.syl.utils.HttpUtils.isNetworkAvailable(getContext())) {
            com.garrezo.syl.utils.ToastUtils.showToast(getContext(), "网络不可用");
        } else {
            // Only the class list is requested here, and no goods request is sent directly from
            // onCreateView.
            com.garrezo.syl.utils.HttpUtils.sendRequest("/syl/v1/vcoin_class_list", getContext(), "GET", map, new IntegralClassCallback(this));
        }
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
        //解除当前Fragment的绑定
        super.onDestroyView();
        // After unbind the three view fields are null, so code that runs after the view is
        // destroyed must not use them.
        binding.unbind();
    }

    /**
     * 按分类分页获取兑换商品列表
     */
    void loadGoods(int classId) {
        String token = com.garrezo.syl.utils.SpUtils.getValue("token", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("class_id", String.valueOf(classId));
        map.put("page", "" + page);
        map.put("page_size", "10");
        //判断网络
        if (!com.garrezo.syl.utils.HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            com.garrezo.syl.utils.ToastUtils.showToast(getContext(), "网络不可用");
        } else {
            com.garrezo.syl.utils.HttpUtils.sendRequest("/syl/v1/vcoin_goods_list", getContext(), "GET", map, new IntegralGoodsCallback(this));
        }
    }

}
