/*
 * Lists a supplier's goods by category, with sorting, paging and pull-to-refresh. onCreateView
 * binds the views and posts CommodityLoadRunnable 500 ms later. initMenu then builds the category
 * menu and the goods list from SupplierDetails, attaches listeners that hold this fragment, and
 * loads the first category. loadGoods reads the shared sort, page and token state and sends a GET
 * whose reply goes to CommodityDataCallback together with the caller's type. A cateId of -999
 * marks a supplier with no categories, and loadGoods sends nothing for it.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.activity.SupplierDetailActivity;
import com.garrezo.syl.adapter.ClassitionThreeAdapter;
import com.garrezo.syl.adapter.SupplierMenuAdapter;
import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.bean.SupplierDetails;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityFragment extends Fragment {

    @BindView(R.id.rcy_menu)
    public RecyclerView rcyMenu;
    @BindView(R.id.rb_comprehensive)
    RadioButton rbComprehensive;
    @BindView(R.id.rb_salesvolume)
    RadioButton rbSalesvolume;
    @BindView(R.id.rb_price)
    RadioButton rbPrice;
    @BindView(R.id.rg_screentwo)
    RadioGroup rgScreentwo;
    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    LinearLayoutManager linearLayoutManager;
    /**
     * Assigned only in initMenu, so it is null until the supplier details have been applied.
     */
    public SupplierMenuAdapter supplierMenuAdapter;
    ClassitionThreeAdapter classitionAdapter;
    String token;
    /**
     * Backing list of classitionAdapter; created in initMenu and null before that.
     */
    List<GoodsList.Goods> goodsList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rl_forcart)
    RelativeLayout rlForcart;
    Unbinder unbinder;
    /**
     * initMenu adds one entry per category position; three categories add 0, 1 and 2.
     */
    List<Integer> indexes = new ArrayList<>();
    /**
     * Value sent as "sort" with every goods request; starts at 1.
     */
    int sort = 1;
    int state = 0;
    /**
     * One-based page sent with every goods request; resetList puts it back to 1.
     */
    int page = 1;

    /**
     * Sets page back to 1 and returns that value.
     */
    static int resetList(CommodityFragment fragment) {
        fragment.page = 1;
        return 1;
    }

    private String mParam1;
    private String mParam2;
    /**
     * Created with the fragment object and bound to the constructing thread's looper; onDestroy
     * drops the reference.
     */
    Handler handler = new Handler();


    public static CommodityFragment newInstance() {
        CommodityFragment fragment = new CommodityFragment();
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

        View view = inflater.inflate(R.layout.fragment_commodity, container, false);
        unbinder = ButterKnife.bind(this, view);
        token = SpUtils.getValue("token", "");
        // Delays the first load by 500 ms through the handler, passing this fragment to the
        // runnable.
        handler.postDelayed(new CommodityLoadRunnable(CommodityFragment.this), 500);
        return view;

    }

    /**
     * Category currently shown; initMenu sets it to the first category's id, or to -999 when there
     * are none.
     */
    int cateId;

    public interface Callback {
        public void onComplete();
    }


    /**
     * The cateId parameter decides what is sent, not the field of the same name. Any value at or
     * below -999 returns without a request or a toast. For example, cateId 5 with sort 1 and page
     * 2 sends cate_id "5", sort "1", page "2" and page_size "10".
     */
    public final void loadGoods(final int cateId, final int type) {

        if (cateId > -999) {
            String agid= SpUtils.getValue("agid","");
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            params.put("cate_id", String.valueOf(cateId));
            params.put("sort", sort + "");
            params.put("agid",agid);
            // The host must be a SupplierDetailActivity, otherwise the cast throws
            // ClassCastException.
            params.put("s_id",((SupplierDetailActivity) getActivity()).supplierId+"");
            params.put("page", page + "");
            params.put("page_size", "10");
            boolean result = HttpUtils.isNetworkAvailable(getContext());
            if (result) {
                // type is passed to the callback unchanged; initMenu uses 0 for the first load.
                HttpUtils.sendRequest("/syl/v1/cate_goods_list", getContext(), "GET", params, new CommodityDataCallback(CommodityFragment.this, type));
            } else {
                ToastUtils.showToast(getContext(), "网络不可用");
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler = null;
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
        unbinder.unbind();
    }

    // Builds the category menu and goods list from the supplier details, then loads the first category
    static void initMenu(CommodityFragment fragment, SupplierDetails details) {
        fragment.supplierMenuAdapter = new SupplierMenuAdapter(details.cate_list);
        // The first menu row starts selected, matching the first category loaded at the end of
        // this method.
        fragment.supplierMenuAdapter.setSelectedPosition(0);
        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(fragment.getContext());
        fragment.rcyMenu.setLayoutManager(menuLayoutManager);
        fragment.supplierMenuAdapter.setOnItemClickListener(new CommodityCategoryClickListener(fragment, details));
        fragment.rcyMenu.setAdapter(fragment.supplierMenuAdapter);
        fragment.goodsList = new ArrayList<>();
        fragment.classitionAdapter = new ClassitionThreeAdapter(fragment.goodsList);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        fragment.linearLayoutManager = new LinearLayoutManager(fragment.getContext(), 1, false);
        fragment.recyclerContent.setLayoutManager(fragment.linearLayoutManager);
        fragment.recyclerContent.setAdapter(fragment.classitionAdapter);
        // Inflated with no parent and given to the adapter as its empty view for when goodsList
        // has no items.
        View defaultView = fragment.getActivity().getLayoutInflater().inflate(R.layout.goods_defaultpage, null);
        fragment.classitionAdapter.setEmptyView(defaultView);
        // The load-more, refresh, sort and item listeners all receive the fragment, so they work
        // on the page, sort, cateId and goodsList that this method sets up.
        fragment.classitionAdapter.setOnLoadMoreListener(new CommodityLoadMoreListener(fragment), fragment.recyclerContent);
        fragment.srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        fragment.srlRefresh.setOnRefreshListener(new CommodityRefreshListener(fragment));
        fragment.rbPrice.setOnClickListener(new PriceSortClickListener2(fragment));
        fragment.rgScreentwo.setOnCheckedChangeListener(new SortCheckedChangeListener(fragment));
        fragment.classitionAdapter.setOnItemClickListener(new CommodityItemClickListener(fragment));
        fragment.classitionAdapter.setOnItemChildClickListener(new CommodityChildClickListener(fragment));
        List<SupplierDetails.Cate> cateList = details.cate_list;
        if (cateList.size() > 0) {
            for (int i = 0; i < cateList.size(); i++) {
                fragment.indexes.add(Integer.valueOf(i));
            }
            // With categories whose ids are 12 and 15, cateId becomes 12 and that category is
            // loaded with type 0. The return skips the -999 marker below.
            fragment.cateId = cateList.get(0).cate_id;
            fragment.loadGoods(fragment.cateId, 0);
            return;
        }
        // Later loadGoods calls that pass this cateId send nothing.
        fragment.cateId = -999;
    }
}
