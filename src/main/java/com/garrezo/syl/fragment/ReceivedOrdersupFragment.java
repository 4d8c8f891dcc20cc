/*
 * Lists the supplier's orders that are waiting to be received. onCreateView binds the views,
 * creates goods and OrderSupplierListAdapter, and loads the current page. It then attaches the
 * load-more, refresh and child-click helpers, which each hold this fragment. loadSupplierOrders
 * sends the token, the stored supplier id, the type and the paging values.
 * ReceivedOrdersupListCallback receives the reply. refresh and the static showOrderHandleDialog
 * are the entry points the helpers use to reload the list or to confirm an order action.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.OrderSupplierListAdapter;
import com.garrezo.syl.bean.OrderListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplier order list of the "待收货" tab: asks for orders with type 3, ten per page, with
 * pull-to-refresh and load-more paging.
 */
public class ReceivedOrdersupFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * Recreated on every onCreateView and shared with the callback and the listeners.
     */
    List<OrderListBean.Goods> goods;
    OrderSupplierListAdapter adapter;
    /**
     * 1-based page number. With page 2, the request carries "2".
     */
    int page = 1;
    /**
     * Bound to the looper of the thread that constructs the fragment.
     */
    Handler handler = new Handler();

    /**
     * Sets page back to 1 and returns that value.
     */
    static int resetPage(ReceivedOrdersupFragment fragment) {
        // Returns the new value, 1, for use directly by the caller.
        fragment.page = 1;
        return 1;
    }

    public static ReceivedOrdersupFragment newInstance() {
        ReceivedOrdersupFragment fragment = new ReceivedOrdersupFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses fragment_tobepaid_order for its recyclerview and srl_refresh ids.
        View view = inflater.inflate(R.layout.fragment_tobepaid_order, container, false);
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        goods = new ArrayList<>();
        adapter = new OrderSupplierListAdapter(goods);
        // Handles taps on child views inside a row, not on whole rows.
        adapter.setOnItemChildClickListener(new ReceivedOrdersupItemClickListener(this));
        View emptyView = getLayoutInflater().inflate(R.layout.ordergo_defaultpage, null);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        // Sent before load-more is attached, so the first page does not come from a scroll event.
        loadSupplierOrders();

        adapter.setOnLoadMoreListener(new ReceivedOrdersupLoadMoreListener(this), recyclerview);

        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new ReceivedOrdersupRefreshListener(this));
        return view;
    }

    /**
     * Drops every loaded row from both the fragment list and the adapter's data, then asks for
     * page 1 again.
     */
    public final void refresh() {
        // Both lists are cleared, covering the case where the adapter holds rows that are not in
        // goods.
        goods.clear();
        adapter.getData().clear();
        page = 1;
        // The request goes out before setNewData, and its reply is handled by
        // ReceivedOrdersupListCallback.
        loadSupplierOrders();
        // Hands the adapter the cleared goods list right after the request is sent.
        adapter.setNewData(goods);
    }

    void loadSupplierOrders() {
        String token = SpUtils.getValue("token", "");
        // The supplier id is stored under "ss_id" but sent as "s_id". When nothing is stored, it
        // is sent empty.
        String sId = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("s_id", sId);
        // Type "3" is the to-be-received tab's order type for this endpoint.
        params.put("type", "3");
        params.put("page", page + "");
        params.put("pagesize", "10");
        // When offline, only a toast appears and no callback runs, so page and the rows stay as
        // they are.
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.show(getContext(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/supplier/get_supplier_order_list", getContext(), "GET", params, new ReceivedOrdersupListCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // Shows the confirm dialog for shipping (type 1) or delivery (type 2)
    static void showOrderHandleDialog(ReceivedOrdersupFragment fragment, Context context, String orderId, int type) {
        String token = SpUtils.getValue("token", "");
        View dialogView = View.inflate(context, R.layout.item_orderhandle, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(dialogView);
        TextView titleView = (TextView) dialogView.findViewById(R.id.txt_ordertitle);
        // Types other than 1 and 2 keep the layout's default title, but the sure button is still
        // wired with that type.
        if (type == 1) {
            titleView.setText("确认发货？");
        } else if (type == 2) {
            titleView.setText("确认送达？");
        }
        // Created and shown before the buttons receive listeners. Both steps happen within this
        // call.
        AlertDialog dialog = builder.create();
        dialog.show();
        dialogView.findViewById(R.id.txt_cancel).setOnClickListener(new ReceivedOrdersupDismissListener(fragment, dialog));
        // The confirm listener gets the token read at dialog open time and the same type that
        // chose the title.
        dialogView.findViewById(R.id.txt_sure).setOnClickListener(new ReceivedOrdersupOperateClickListener(fragment, token, orderId, type, context, dialog));
    }
}
