/*
 * Shows the user's orders, fetched page by page from the order-list endpoint with type "2", with
 * load-more, pull-to-refresh and a confirm dialog for single-order actions. onCreateView binds the
 * views, builds an OrderListAdapter over the goods list, loads page 1, wires listeners that each
 * get this fragment, and registers a local receiver for the "syl.myorderactivity.deliveredorder"
 * action. That receiver only forwards a what = 1 message to refreshHandler, a
 * DeliveredMessageHandler wrapping this fragment. page is the paging state that loadOrders reads
 * and resetPage resets, and the receiver is unregistered in onDestroyView.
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

public class DeliveredOrderFragment extends Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    private String firstParam;
    private String secondParam;
    List<OrderListBean.Goods> goods;
    OrderListAdapter adapter;
    Unbinder binder;
    int page = 1;
    Handler handler = new Handler();
    /**
     * Obtained in onCreateView and reused in onDestroyView, so the same instance unregisters the
     * receiver it registered.
     */
    LocalBroadcastManager broadcastManager;
    DeliveredOrderReceiver receiver;
    /**
     * Receives the receiver's messages. It is created together with the fragment, so it is ready
     * before any broadcast can arrive.
     */
    Handler refreshHandler = new DeliveredMessageHandler(this);

    public DeliveredOrderFragment() {

    }

    /***
     * 将页码重置为第一页
     */
    static int resetPage(DeliveredOrderFragment fragment) {
        // Lets classes in this package restart paging on a given fragment. The return value is
        // always 1.
        fragment.page = 1;
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound fields stay null until this call, so it must come before the setup below.
        View rootview = inflater.inflate(R.layout.fragment_delivered_order, container, false);
        binder = ButterKnife.bind(this, rootview);
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        //设置布局管理者
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        // A new list is created each time the view is made, and the adapter is built over it.
        goods = new ArrayList<>();
        adapter = new OrderListAdapter(goods);
        adapter.setOnItemChildClickListener(new DeliveredChildClickListener(this));
        View bottomview = getLayoutInflater().inflate(R.layout.ordergo_defaultpage, null);
        adapter.setEmptyView(bottomview);
        recyclerview.setAdapter(adapter);
        //加载数据
        loadOrders();

        //上拉加载更多
        adapter.setOnLoadMoreListener(new DeliveredLoadMoreListener(this), recyclerview);
        //设置下拉刷新颜色
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //下拉刷新
        srlRefresh.setOnRefreshListener(new DeliveredRefreshListener(this));
        // One registration per created view, matched by the unregister in onDestroyView.
        IntentFilter filter = new IntentFilter("syl.myorderactivity.deliveredorder");
        receiver = new DeliveredOrderReceiver();
        broadcastManager.registerReceiver(receiver, filter);
        return rootview;
    }

    private final class DeliveredOrderReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action leads to the refresh message. How the what = 1 message is handled
            // is up to DeliveredMessageHandler.
            if (intent.getAction().equals("syl.myorderactivity.deliveredorder")) {
                Message message = new Message();
                message.what = 1;
                refreshHandler.sendMessage(message);
            }
        }
    }

    /***
     * 加载数据
     */
    final void loadOrders() {
        String token = SpUtils.getValue("token", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", "2");
        // Page and page size are sent as strings, so page 1 goes out as "1" and the size as "10".
        map.put("page", page + "");
        map.put("pagesize", "10");
        // A request is made only when HttpUtils reports a network. Otherwise a toast is shown and
        // page stays as it is.
        if (HttpUtils.isNetworkAvailable(getContext())) {
            HttpUtils.sendRequest("/syl/v2/orders/get_order_list", getContext(), "GET", map, new DeliveredOrderListCallback(this));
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
        binder.unbind();
        // receiver is null only if onCreateView never ran. An exception from unregistering is
        // swallowed so teardown can complete.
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
    static void operateOrder(DeliveredOrderFragment fragment, Context context, String orderId, int type) {
        String token = SpUtils.getValue("token", "");
        View dialogView = View.inflate(context, R.layout.item_orderhandle, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(dialogView);
        TextView titleView = (TextView) dialogView.findViewById(R.id.txt_ordertitle);
        // Type 1 asks to cancel, 2 to delete, 3 to confirm receipt and 4 to order again. Other
        // values keep the layout's default title.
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
        // Listeners are attached once the dialog is showing. The confirm listener gets the
        // fragment, token, order id, type, context and the dialog itself.
        dialogView.findViewById(R.id.txt_cancel).setOnClickListener(new DeliveredDismissDialogListener(fragment, dialog));
        dialogView.findViewById(R.id.txt_sure).setOnClickListener(new DeliveredOperationClickListener(fragment, token, orderId, type, context, dialog));
    }

}
