/*
 * Lists all orders (type "0") a page of 10 at a time, with pull-to-refresh, load-more and a local
 * broadcast that triggers a refresh. onCreateView builds the adapter over the orders list,
 * requests the current page, then attaches the load-more and refresh listeners and registers the
 * receiver. The receiver turns each matching broadcast into message 1 on uiHandler. The page field
 * is shared by loadOrders, resetPage and onActivityResult, which sets it back to 1 before
 * reloading. A static helper builds the confirm dialog for order actions 1 to 4.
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

import com.garrezo.syl.MyApplication;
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
 * @Description: 全部订单Fragment
 * A simple {@link Fragment} subclass.
 */
public class AllOrderFragment extends Fragment {

    /**
     * Read in onCreate when arguments are present.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    Unbinder unbinder;

    OrderListAdapter adapter;
    /**
     * 1-based page number sent with each request; resetPage and onActivityResult set it back to 1.
     */
    int page = 1;
    /**
     * Created in onCreateView and passed to OrderListAdapter.
     */
    List<OrderListBean.Goods> orders;
    Handler handler = new Handler();
    private OrderBroadcastReceiver receiver;
    LocalBroadcastManager broadcastManager;


    public AllOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Sets page to 1 and returns that value, so callers can reset and use the page in one
     * expression.
     */
    static int resetPage(AllOrderFragment fragment) {
        fragment.page = 1;
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Field initializer, so the handler exists before onCreateView registers the receiver that
     * posts to it.
     */
    Handler uiHandler = new AllOrderHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_all_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // LocalBroadcastManager delivers only broadcasts sent inside this app.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);

        orders = new ArrayList<>();
        adapter = new OrderListAdapter(orders);
        adapter.setOnItemChildClickListener(new AllOrderChildClickListener(AllOrderFragment.this));
        View defaultpage = getLayoutInflater().inflate(R.layout.ordergo_defaultpage, null);
        adapter.setEmptyView(defaultpage);
        recyclerview.setAdapter(adapter);
        // The first page is requested before the load-more listener is attached.
        loadOrders();
        adapter.setOnLoadMoreListener(new AllOrderLoadMoreListener(AllOrderFragment.this), recyclerview);

        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new AllOrderRefreshListener(AllOrderFragment.this));
        //注册广播
        IntentFilter filter = new IntentFilter("syl.myorderactivity.allorder");
        receiver = new OrderBroadcastReceiver();
        broadcastManager.registerReceiver(receiver, filter);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 101, both lists are cleared, page is reset to 1, and the request is
        // sent; setNewData(orders) runs right after the send, not after a response.
        if (requestCode == 101) {
            orders.clear();
            adapter.getData().clear();
            page = 1;
            loadOrders();
            adapter.setNewData(orders);
        }
    }

    final void loadOrders() {
        String token = SpUtils.getValue("token", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", token);
        map.put("type", "0");
        // Sent as strings, e.g. page 3 gives page=3 with pagesize=10.
        map.put("page", "" + page);
        map.put("pagesize", "10");
        // The check uses the application context, while the toast and the request use the
        // fragment's context.
        if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            ToastUtils.showToast(getContext(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/orders/get_order_list", getContext(), "GET", map, new AllOrderListResponseCallback(AllOrderFragment.this));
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
        //解除注册广播
        if (receiver != null) {
            try {
                broadcastManager.unregisterReceiver(receiver);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 弹出订单操作确认框
     */
    static void showOrderHandleDialog(AllOrderFragment fragment, Context context, String orderId, int type) {
        // The token is read when the dialog is built and passed to the confirm listener.
        String token = SpUtils.getValue("token", "");
        View view = View.inflate(context, R.layout.item_orderhandle, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        TextView txtOrderTitle = (TextView) view.findViewById(R.id.txt_ordertitle);
        // Types 1 to 4 each set a title; any other value leaves the title from the layout.
        if (type == 1) {
            txtOrderTitle.setText("是否取消此订单？");
        } else if (type == 2) {
            txtOrderTitle.setText("是否删除此订单？");
        } else if (type == 3) {
            txtOrderTitle.setText("确认收货？");
        } else if (type == 4) {
            txtOrderTitle.setText("再来一单");
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        // Both listeners get the dialog and the fragment; confirm also gets the token, order id
        // and type.
        view.findViewById(R.id.txt_cancel).setOnClickListener(new AllOrderDialogCancelClick(fragment, dialog));
        view.findViewById(R.id.txt_sure).setOnClickListener(new OrderOperationClickListener(fragment, token, orderId, type, context, dialog));
    }

    /**
     * An inner, non-static class, so it can reach the fragment's uiHandler.
     */
    private final class OrderBroadcastReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The broadcast becomes a message with what=1, so its handling runs in AllOrderHandler
            // rather than in the receiver.
            if (action.equals("syl.myorderactivity.allorder")) {
                Message msg = new Message();
                msg.what = 1;
                uiHandler.sendMessage(msg);
            }
        }
    }

}
