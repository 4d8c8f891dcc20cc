/*
 * Shows one list of the user's orders, fetched page by page from the order-list endpoint with type
 * "4", and lets the user act on a single order through a confirm dialog. onCreateView binds the
 * views, builds the adapter over the goods list, loads the first page and wires the load-more,
 * pull-to-refresh and child-click listeners. Each of those listeners and the request callback is
 * given this fragment, so it can reach the package-visible page, goods and adapter fields.
 * loadOrders sends the current page value, and resetPage and reset put it back to 1. A local
 * broadcast receiver is registered for each created view and unregistered in onDestroyView.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.OrderListAdapter;
import com.garrezo.syl.bean.OrderListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompletedOrderFragment extends Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    private String firstParam;
    private String secondParam;
    /**
     * Backing list for the adapter. It is recreated on every onCreateView and emptied by reset.
     */
    List<OrderListBean.Goods> goods;
    OrderListAdapter adapter;
    Unbinder binder;
    /**
     * loadOrders reads this value when it builds the query. It starts at 1, and resetPage and
     * reset set it back to 1.
     */
    int page = 1;
    Handler handler = new Handler();
    LocalBroadcastManager broadcastManager;
    CompletedOrderReceiver receiver;
    /**
     * The broadcast receiver posts its messages here. It is a CompletedOrderHandler built with
     * this fragment, so it exists before any broadcast arrives.
     */
    Handler refreshHandler = new CompletedOrderHandler(this);

    public CompletedOrderFragment() {
    }

    /***
     * 将页码重置为第一页
     */
    static int resetPage(CompletedOrderFragment fragment) {
        // The method is static and package-visible, so any class in this package that holds a
        // fragment can reset paging. It always returns 1, the new page value.
        fragment.page = 1;
        return 1;
    }

    public static CompletedOrderFragment newInstance() {
        CompletedOrderFragment fragment = new CompletedOrderFragment();
        Bundle args = new Bundle();
        // The empty Bundle makes getArguments() non-null in onCreate. It holds no "param1" or
        // "param2", so both fields end up null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment is made with the bare constructor instead of
        // newInstance, and this check covers that case.
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_completed_order, container, false);
        // recyclerview and srlRefresh stay null until ButterKnife fills them here, so every use of
        // them must come after this line. binder is kept so onDestroyView can undo the binding.
        binder = ButterKnife.bind(this, rootview);
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        //设置布局管理者
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        goods = new ArrayList<>();
        adapter = new OrderListAdapter(goods);
        adapter.setOnItemChildClickListener(new CompletedOrderChildClickListener(this));
        // The adapter shows this view in place of rows while the list has no items.
        View bottomview = getLayoutInflater().inflate(R.layout.ordergo_defaultpage, null);
        adapter.setEmptyView(bottomview);
        recyclerview.setAdapter(adapter);
        //加载数据
        loadOrders();

        //上拉加载更多
        adapter.setOnLoadMoreListener(new CompletedOrderLoadMoreListener(this), recyclerview);
        //设置下拉刷新颜色
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //下拉刷新
        srlRefresh.setOnRefreshListener(new CompletedOrderRefreshListener(this));
        // The receiver is registered once per created view and removed in onDestroyView, so
        // broadcasts with this action reach the fragment only while its views exist.
        IntentFilter filter = new IntentFilter("syl.myorderactivity.completedorder");
        receiver = new CompletedOrderReceiver();
        broadcastManager.registerReceiver(receiver, filter);
        return rootview;
    }

    private final class CompletedOrderReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver does not reload anything itself. It only posts a message tagged what =
            // 1 to refreshHandler, and CompletedOrderHandler decides what follows.
            if (intent.getAction().equals("syl.myorderactivity.completedorder")) {
                Message message = new Message();
                message.what = 1;
                refreshHandler.sendMessage(message);
            }
        }
    }

    /***
     * 重置数据
     */
    public final void reset() {
        // Both the goods list and the adapter's own data list are cleared, so the rows are emptied
        // whether or not the adapter holds the same list instance.
        goods.clear();
        adapter.getData().clear();
        page = 1;
        loadOrders();
        // Hands the emptied goods list back to the adapter, which then shows the empty view until
        // rows are added.
        adapter.setNewData(goods);
    }

    /***
     * 加载数据
     */
    public final void loadOrders() {
        String token = SpUtils.getValue("token", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", "4");
        // Values go out as text, so page 2 is sent as "2". The page size is fixed at "10".
        map.put("page", page + "");
        map.put("pagesize", "10");
        // Without a network the method only shows a toast. No request is made and page is left
        // unchanged.
        if (HttpUtils.isNetworkAvailable(getContext())) {
            HttpUtils.sendRequest("/syl/v2/orders/get_order_list", getContext(), "GET", map, new CompletedOrderListCallback(this));
        } else {
            ToastUtils.show(getContext(), "网络不可用");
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
        // Clears the bound view fields. A second unbind call throws, so this must run only once
        // per binding made in onCreateView.
        binder.unbind();
        // receiver is null only if onCreateView never ran. Any exception from unregistering is
        // ignored, so view teardown still finishes.
        if (receiver != null) {
            try {
                broadcastManager.unregisterReceiver(receiver);
            } catch (Exception e) {
            }

        }

    }

    /***
     * 订单操作确认弹窗
     */
    static void operateOrder(CompletedOrderFragment fragment, Context context, String orderId, int type) {
        // The method is static, so callers pass the fragment explicitly. The token is read when
        // the dialog opens and is handed to the confirm listener.
        String token = SpUtils.getValue("token", "");
        View dialogView = View.inflate(context, R.layout.item_orderhandle, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(dialogView);
        TextView titleView = (TextView) dialogView.findViewById(R.id.txt_ordertitle);
        // type picks the question: 1 asks to cancel the order, 2 to delete it, 3 to confirm
        // receipt and 4 to order again. Any other value keeps the title the layout defines.
        if (type == 1) {
            titleView.setText("是否取消此订单？");
        } else if (type == 2) {
            titleView.setText("是否删除此订单？");
        } else if (type == 3) {
            titleView.setText("确认收货？");
        } else if (type == 4) {
            titleView.setText("再来一单");
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        // The click listeners are attached after show, and each one gets the dialog. The confirm
        // listener also gets the token, order id, type and context for the chosen action.
        dialogView.findViewById(R.id.txt_cancel).setOnClickListener(new CompletedOrderDismissListener(fragment, dialog));
        dialogView.findViewById(R.id.txt_sure).setOnClickListener(new CompletedOrderConfirmListener(fragment, token, orderId, type, context, dialog));
    }

}
