/*
 * Shows the user's orders that are waiting to be received, with paging and pull-to-refresh.
 * onCreateView builds the list, loads the current page, wires the load-more and refresh listeners,
 * and registers ReceiveOrderReceiver for a local broadcast. When that broadcast arrives, the
 * receiver posts a what = 1 message to refreshHandler instead of reloading directly. A row child
 * click goes to ReceivedOrderItemClickListener. showOrderHandleDialog opens the confirm dialog,
 * and its sure button hands the token, order id and type to ReceivedOrderOperateClickListener.
 * onDestroyView unbinds the views and unregisters the receiver.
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
 * Shows the user's order list with type "3" (to be received). It refreshes on pull-down, loads
 * more on scroll, and reacts to the local broadcast "syl.myorderactivity.receiveorder".
 */
public class ReceivedOrderFragment extends Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * Recreated on every onCreateView and shared with the callback and listener helpers.
     */
    List<OrderListBean.Goods> goods;
    OrderListAdapter adapter;
    Unbinder binder;
    /**
     * 1-based page number, sent as a string on every request.
     */
    int page = 1;
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the constructing
     * thread.
     */
    Handler handler = new Handler();
    /**
     * Obtained in onCreateView and reused in onDestroyView to unregister.
     */
    LocalBroadcastManager broadcastManager;
    /**
     * Null until the first onCreateView. The null check in onDestroyView relies on that.
     */
    ReceiveOrderReceiver receiver;
    /**
     * The receiver posts what = 1 messages here, so the refresh runs through this Handler rather
     * than inside onReceive.
     */
    Handler refreshHandler = new ReceivedOrderHandler(this);

    public ReceivedOrderFragment() {

    }

    /***
     * 将页码重置为第一页
     */
    static int resetPage(ReceivedOrderFragment fragment) {
        // Returns 1 so that a caller can reset the page and use the value in one expression.
        fragment.page = 1;
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_delivered_order, which provides the recyclerview and srl_refresh ids
        // that the binding requires.
        View rootview = inflater.inflate(R.layout.fragment_delivered_order, container, false);
        binder = ButterKnife.bind(this, rootview);
        // Fetched before the receiver is registered at the end of this method.
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        //设置布局管理者
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        goods = new ArrayList<>();
        adapter = new OrderListAdapter(goods);
        // Listens for taps on child views inside a row, not on whole rows.
        adapter.setOnItemChildClickListener(new ReceivedOrderItemClickListener(this));
        // Inflated without a parent, so root layout params in the XML are ignored.
        View bottomview = getLayoutInflater().inflate(R.layout.ordergo_defaultpage, null);
        adapter.setEmptyView(bottomview);
        recyclerview.setAdapter(adapter);
        //加载数据
        loadOrders();

        //上拉加载更多
        adapter.setOnLoadMoreListener(new ReceivedOrderLoadMoreListener(this), recyclerview);
        //设置下拉刷新颜色
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //下拉刷新
        srlRefresh.setOnRefreshListener(new ReceivedOrderRefreshListener(this));
        // The filter action and the string checked in onReceive are the same.
        IntentFilter filter = new IntentFilter("syl.myorderactivity.receiveorder");
        receiver = new ReceiveOrderReceiver();
        // Registered on every onCreateView and paired with the unregister in onDestroyView, so
        // each view lifetime has one registration.
        broadcastManager.registerReceiver(receiver, filter);
        return rootview;
    }

    private final class ReceiveOrderReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action posts the refresh message. Any other action does nothing.
            if (intent.getAction().equals("syl.myorderactivity.receiveorder")) {
                Message message = new Message();
                message.what = 1;
                // Hands the refresh over to ReceivedOrderHandler, which holds this fragment.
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
        // Type "3" selects orders that are waiting to be received.
        map.put("type", "3");
        map.put("page", page + "");
        // This endpoint uses the key "pagesize". The exchange list uses "page_size".
        map.put("pagesize", "10");
        // When offline, only a toast appears and no callback runs, so rows and page stay
        // unchanged.
        if (HttpUtils.isNetworkAvailable(getContext())) {
            HttpUtils.sendRequest("/syl/v2/orders/get_order_list", getContext(), "GET", map, new ReceivedOrderListCallback(this));
        } else {
            ToastUtils.show(getContext(), "网络不可用");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        // receiver is null only if onCreateView never ran.
        if (receiver != null) {
            try {
                // Any exception from unregistering is swallowed, so destroying the view always
                // finishes.
                broadcastManager.unregisterReceiver(receiver);
            } catch (Exception e) {
            }
        }
    }

    /***
     * 订单操作确认弹窗
     */
    static void showOrderHandleDialog(ReceivedOrderFragment fragment, Context context, String orderId, int type) {
        // The token is read once when the dialog opens and passed to the confirm listener.
        String token = SpUtils.getValue("token", "");
        View dialogView = View.inflate(context, R.layout.item_orderhandle, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(dialogView);
        TextView titleView = (TextView) dialogView.findViewById(R.id.txt_ordertitle);
        // Types 1 to 4 map to cancel, delete, confirm receipt and reorder. Any other type keeps
        // the layout's default title but still wires the buttons.
        if (type == 1) {
            titleView.setText("是否取消此订单？");
        } else if (type == 2) {
            titleView.setText("是否删除此订单？");
        } else if (type == 3) {
            titleView.setText("确认收货？");
        } else if (type == 4) {
            titleView.setText("再来一单");
        }
        // The dialog is shown before the buttons get their listeners. Both steps run in this same
        // call.
        AlertDialog dialog = builder.create();
        dialog.show();
        dialogView.findViewById(R.id.txt_cancel).setOnClickListener(new DismissDialogClickListenerB(fragment, dialog));
        // The sure button receives the same type that chose the title, so the action matches the
        // question shown.
        dialogView.findViewById(R.id.txt_sure).setOnClickListener(new ReceivedOrderOperateClickListener(fragment, token, orderId, type, context, dialog));
    }
}
