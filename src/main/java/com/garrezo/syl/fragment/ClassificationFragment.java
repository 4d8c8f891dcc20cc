/*
 * Shows a product category browser: a horizontal list of top-level categories, a list of
 * subcategories, and a paged, sortable list of goods for the chosen subcategory. onCreateView
 * binds the views, sets up the goods adapter and its listener objects for item clicks, load-more,
 * pull-to-refresh and sorting, and registers a local broadcast receiver. selectCategory and reload
 * reset paging and call loadGoods, which sends the goods request built from the page and sortType
 * fields. GoodsListCallback handles the response. A cateId of -999 marks a category without
 * subcategories, and no goods are requested for it.
 */
package com.garrezo.syl.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.HomeSearchActivity;
import com.garrezo.syl.adapter.ClassificationThreeAdapter;
import com.garrezo.syl.adapter.ClassitionOneAdapter;
import com.garrezo.syl.adapter.ClassitionTwoAdapter;
import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.bean.IndustryTreeClassition;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassificationFragment extends Fragment {
    ClassitionOneAdapter oneAdapter;
    ClassitionTwoAdapter twoAdapter;
    ClassificationThreeAdapter threeAdapter;
    List<IndustryTreeClassition.Industry> industries;
    List<IndustryTreeClassition.Chiledren> children;
    LinearLayoutManager contentLayoutManager;
    List<GoodsList.Goods> goods;
    /**
     * Category tree from the server. selectCategory indexes tree.result by position and reads its
     * children, so the tree must be set before any category is selected.
     */
    IndustryTreeClassition tree;
    Handler handler = new Handler();
    public int selectedPosition = 0;
    int currentPosition = 0;
    List<Integer> positions = new ArrayList<>();
    /**
     * Target of LocationReceiver: each location broadcast becomes a message with what = 1 sent
     * here.
     */
    Handler messageHandler = new ClassificationHandler(this);
    LocationReceiver receiver;
    LocalBroadcastManager broadcastManager;
    /**
     * Subcategory id used for goods requests; -999 means the selected category has no
     * subcategories. It starts at 0, which passes the > -999 checks in loadGoods and reload.
     */
    int cateId;
    int childPosition = 0;
    String sId;
    /**
     * Sent as the 'sort' request parameter; starts at 1.
     */
    int sortType = 1;
    int pageCount = 0;
    /**
     * 1-based page number sent with each goods request. selectCategory, reload and resetList set
     * it back to 1.
     */
    int page = 1;

    /**
     * Sets page back to 1 and returns that value.
     */
    static int resetList(ClassificationFragment fragment) {
        fragment.page = 1;
        return 1;
    }

    Unbinder binding;
    @BindView(R.id.rcy_classitionone)
    public RecyclerView rcyClassitionone;
    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R.id.img_clear)
    AppCompatImageView imgClear;
    @BindView(R.id.img_search)
    AppCompatImageView imgSearch;
    @BindView(R.id.recycler_menu)
    RecyclerView recyclerMenu;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rb_comprehensive)
    RadioButton rbComprehensive;
    @BindView(R.id.rb_salesvolume)
    RadioButton rbSalesvolume;
    @BindView(R.id.rb_price)
    RadioButton rbPrice;
    @BindView(R.id.rg_screentwo)
    RadioGroup rgScreentwo;
    @BindView(R.id.rl_forcart)
    RelativeLayout rlForcart;
    @BindView(R.id.status_bar_view)
    View statusBarView;

    private String argument1;
    private String argument2;

    public ClassificationFragment() {
        // Required empty public constructor
    }

    public static ClassificationFragment newInstance() {
        ClassificationFragment fragment = new ClassificationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance stores an empty Bundle, so for fragments created that way both arguments
        // read as null.
        if (getArguments() != null) {
            argument1 = getArguments().getString("param1");
            argument2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_classification, container, false);
        // Creates ClassificationFragment_ViewBinding. The @BindView fields are null before this
        // runs and again after unbind() in onDestroyView.
        binding = ButterKnife.bind(this,view);

        com.gyf.barlibrary.ImmersionBar.setStatusBarView(getActivity(),statusBarView);
        industries = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyClassitionone.setLayoutManager(manager);

        children = new ArrayList<>();
        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(getContext());
        recyclerMenu.setLayoutManager(menuLayoutManager);

        goods = new ArrayList<>();
        threeAdapter = new ClassificationThreeAdapter(goods);
        contentLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerContent.setLayoutManager(contentLayoutManager);
        recyclerContent.setAdapter(threeAdapter);
        // Inflated with a null parent, so the view gets no layout params from a container before
        // being handed to the goods adapter.
        View viewDefaultPage = getActivity().getLayoutInflater().inflate(R.layout.goods_defaultpage, null);
        threeAdapter.setEmptyView(viewDefaultPage);
        threeAdapter.setOnItemChildClickListener(new ClassificationChildClickListener(this));
        threeAdapter.setOnItemClickListener(new ClassificationItemClickListener(this));
        threeAdapter.setOnLoadMoreListener(new LoadMoreListener(this),recyclerContent);
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new RefreshListener(this));
        rbPrice.setOnClickListener(new PriceSortClickListener(this));
        rgScreentwo.setOnCheckedChangeListener(new ScreenCheckedListener(this));
        // The receiver is registered on every onCreateView and unregistered in onDestroyView,
        // giving one registration per view lifetime.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter locationFilter = new IntentFilter("syl.homeactivity.locationcomplete");
        receiver = new LocationReceiver();
        broadcastManager.registerReceiver(receiver,locationFilter);
        return view;
    }

    /**
     * Switches to the top-level category at position. It highlights that category, shows its
     * subcategories with the first one selected, resets paging to page 1, and loads goods if a
     * subcategory exists. Requires tree, oneAdapter and twoAdapter to be set, and position to be a
     * valid index into tree.result; that index is read before the size check below.
     */
    public final void selectCategory(int position) {
        rcyClassitionone.scrollToPosition(position);
        oneAdapter.setSelectedPosition(position);
        oneAdapter.notifyDataSetChanged();
        children = tree.result.get(position).children;
        twoAdapter.setSelectedPosition(0);
        childPosition = 0;
        twoAdapter.setNewData(children);
        page = 1;
        currentPosition = position;
        // Example: a category whose children have ids 12 and 15 gives cateId 12 and a request for
        // page 1 of subcategory 12. A category with no children gives cateId -999, an empty goods
        // list and no request.
        if (tree.result.size() > 0) {
            if(tree.result.get(currentPosition).children.size() >0) {
                for(int i = 0 ; i <tree.result.get(currentPosition).children.size(); i++) {
                    positions.add(i);
                }
                cateId = tree.result.get(currentPosition).children.get(childPosition).id;
                // Checking the comprehensive button fires the radio group's change listener if the
                // checked id changes, and that listener runs before the load below.
                rgScreentwo.check(R.id.rb_comprehensive);
                loadGoods(cateId,0);
            }
            else {
                cateId = - 999;
                goods.clear();
                threeAdapter.setNewData(goods);
                rgScreentwo.check(R.id.rb_comprehensive);
            }
        }
    }

    /**
     * Requests one page of goods for cateId, using the current page and sortType fields. request
     * is passed unchanged to GoodsListCallback, which handles the response. Does nothing for
     * cateId -999 or lower, and shows a toast instead of sending when no network is available.
     */
    public final void loadGoods(int cateId, int request) {
        // s_id is read on every call, so a value stored later is picked up by the next request.
        sId = SpUtils.getValue("s_id","");
        if (cateId > - 999) {
            int pageSize = 10;
            String token = SpUtils.getValue("token","");
            String agId = SpUtils.getValue("agid","");
            Map<String, String> params = new HashMap<>();
            // token is sent only when one is stored, while agid and s_id are sent even when empty.
            if(!"".equals(token)) {
                params.put("token",token);
            }
            params.put("cate_id", String.valueOf(cateId));
            params.put("sort", sortType + "");
            params.put("agid", agId);
            params.put("s_id", sId);
            params.put("page", page + "");
            params.put("page_size", pageSize + "");
            if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
                ToastUtils.show(getContext(), "\u7f51\u7edc\u4e0d\u53ef\u7528");
            } else {
                HttpUtils.sendRequest("/syl/v1/cate_goods_list", getContext(), "GET", params, new GoodsListCallback(this,request));
            }
        }
    }

    /**
     * Requests the whole category tree with an empty parameter map, and ClassificationDataCallback
     * receives the response. Without network it only shows a toast.
     */
    static void loadCategoryTree(ClassificationFragment fragment) {
        HashMap<String, String> params = new HashMap<>();
        if (!HttpUtils.isNetworkAvailable(fragment.getContext())) {
            ToastUtils.show(fragment.getContext(), "\u7f51\u7edc\u4e0d\u53ef\u7528");
        } else {
            HttpUtils.sendRequest("/syl/v1/syl_cate_tree", fragment.getContext(), "GET", params, new ClassificationDataCallback(fragment));
        }
    }

    private final class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the location action is forwarded, and a fresh Message with what = 1 is created
            // for each broadcast.
            if(intent.getAction().equals("syl.homeactivity.locationcomplete")) {
                Message locationMessage = new Message();
                locationMessage.what = 1;
                messageHandler.sendMessage(locationMessage);
            }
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
        // After unbind() the @BindView fields are null, so any code that runs after this must not
        // touch them.
        binding.unbind();
        if(receiver != null) {
            try {
                broadcastManager.unregisterReceiver(receiver);
            } catch (Exception e) {
                // ignored: the receiver may already be unregistered
            }
        }
    }

    /**
     * Clears goods and the adapter's current data list, then asks for page 1 again with request 0.
     * The adapter is handed the cleared goods list after the request is sent. With cateId -999
     * nothing is requested and the adapter keeps its emptied data.
     */
    public final void reload() {
        goods.clear();
        threeAdapter.getData().clear();
        page =  1;
        if(cateId > -999) {
            loadGoods(cateId,0);
            threeAdapter.setNewData(goods);
        }
    }

    /**
     * ClassificationFragment_ViewBinding attaches this method to the search text view; it opens
     * the search screen with no extras.
     */
    @OnClick(R.id.txt_search)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), HomeSearchActivity.class));
    }

}
