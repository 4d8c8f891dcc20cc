/*
 * Lists the user's orders of type "1" page by page, ten at a time, with pull-to-refresh, load-more
 * and a confirmation dialog for order actions. onCreateView binds the layout, wires the adapter
 * with its item-child click, load-more and refresh listeners, sends the first page request and
 * registers a local broadcast receiver; onDestroyView unbinds and unregisters it. The receiver
 * turns one broadcast action into a message for messageHandler, and a return for request code 101
 * reloads the list from page 1. Order responses go to TobepaidOrderDataCallback with this
 * fragment.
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

/**
 * 待支付订单
 */
public class TobepaidOrderFragment extends Fragment {

    /**
     * Backing list given to the adapter; onActivityResult empties it and hands it back to the
     * adapter after the reload is issued.
     */
    List<OrderListBean.Goods> orders;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    /**
     * One-based page number read by loadOrders when it is called; for example page 2 is sent as
     * "page"="2".
     */
    int page = 1;

    /**
     * Sets page back to 1 for the refresh path.
     */
    final void resetPage() {
        page = 1;
    }

    OrderListAdapter adapter;
    Handler handler = new Handler();
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * Obtained in onCreateView and used both to register and to unregister the receiver.
     */
    LocalBroadcastManager broadcastManager;

    private String param1;
    private String param2;

    public TobepaidOrderFragment() {
        // Required empty public constructor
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
        View view = inflater.inflate(R.layout.fragment_tobepaid_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Fetched before the receiver is registered below; onDestroyView needs this same instance
        // to unregister it.
        broadcastManager = LocalBroadcastManager.getInstance(getContext());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        orders = new ArrayList<OrderListBean.Goods>();
        adapter = new OrderListAdapter(orders);

        adapter.setOnItemChildClickListener(new TobepaidOrderItemClickListener(this));

        // 默认显示
        View processView = getLayoutInflater().inflate(R.layout.ordergo_defaultpage, null);
        adapter.setEmptyView(processView);

        recyclerview.setAdapter(adapter);

        // GET请求
        loadOrders();

        // 加载更多
        adapter.setOnLoadMoreListener(new TobepaidOrderLoadMoreListener(this), recyclerview);

        // 下拉刷新
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new TobepaidOrderRefreshListener(this));

        // Only broadcasts with this exact action reach the receiver through this filter.
        IntentFilter intentFilter = new IntentFilter("syl.myorderactivity.tobepaidorder");
        receiver = new TobepaidOrderReceiver();
        broadcastManager.registerReceiver(receiver, intentFilter);

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any return for request 101, a cancelled one included,
        // reloads from page 1.
        if (requestCode == 101) {
            orders.clear();
            adapter.getData().clear();
            page = 1;
            loadOrders();
            adapter.setNewData(orders);
        }
    }

    /**
     * Built when the fragment is constructed, so it exists before the receiver can post to it.
     */
    Handler messageHandler = new TobepaidOrderHandler(TobepaidOrderFragment.this);


    private TobepaidOrderReceiver receiver;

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
        if (receiver != null) {
            try {
                broadcastManager.unregisterReceiver(receiver);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds the query from the stored token, type "1", the current page and a page size of 10;
     * without network it only shows a toast and page is unchanged.
     */
    final void loadOrders() {
        String token = SpUtils.getValue("token", "");
        Map<String, String> param = new HashMap<String, String>();
        param.put("token", token);
        param.put("type", "1");
        param.put("page", page + "");
        param.put("pagesize", "10");
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), "网络不可用");
            return;
        }

        HttpUtils.sendRequest("/syl/v2/orders/get_order_list", getContext(), "GET", param, new TobepaidOrderDataCallback(this));
    }

    /**
     * 订单操作确认框：1 取消，2 删除，3 确认收货，4 再来一单
     */
    static void showOrderHandleDialog(TobepaidOrderFragment fragment, Context context, String orderId, int type) {
        // The token is read when the dialog opens and handed to the confirm listener, so a change
        // to the stored token while the dialog is up is not picked up.
        String token = SpUtils.getValue("token", "");
        View view = View.inflate(context, R.layout.item_orderhandle, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        TextView txtOrdertitle = (TextView) view.findViewById(R.id.txt_ordertitle);
        // Types outside 1 to 4 set no title, leaving whatever text the layout defines.
        if (type == 1) {
            txtOrdertitle.setText("是否取消此订单？");
        } else if (type == 2) {
            txtOrdertitle.setText("是否删除此订单？");
        } else if (type == 3) {
            txtOrdertitle.setText("确认收货？");
        } else if (type == 4) {
            txtOrdertitle.setText("再来一单");
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        // Listeners are attached after show(); both receive the dialog, and the confirm listener
        // also gets the token, order id, type and context.
        view.findViewById(R.id.txt_cancel).setOnClickListener(new TobepaidOrderDismissListener(fragment, dialog));
        view.findViewById(R.id.txt_sure).setOnClickListener(new TobepaidOrderOperationClickListener(fragment, token, orderId, type, context, dialog));
    }

    /**
     * Posts a message to messageHandler instead of reloading directly; what that message triggers
     * is decided by TobepaidOrderHandler.
     */
    private final class TobepaidOrderReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // A matching action yields a message with what = 1; any other action is ignored.
            if (intent.getAction().equals("syl.myorderactivity.tobepaidorder")) {
                Message message = new Message();
                message.what = 1;
                messageHandler.sendMessage(message);
            }
        }
    }
}
