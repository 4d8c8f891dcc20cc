/*
 * Shows the supplier's orders in a RecyclerView and pages them from the server. onCreateView binds
 * the views, builds the adapter over goodsList and loads page 1. The load-more and refresh
 * listeners are attached there, and loadOrderList sends each request with
 * DeliveredOrdersResponseCallback as the reply handler. operateOrder, printOrder and
 * showOrderDetail are static helpers that take the fragment as a parameter: they confirm an order
 * action, fetch one order, or send an order to the Bluetooth print service.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.DeviceInfo;
import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.SearchBluetoothActivity;
import com.garrezo.syl.activity.SupplierOrderActivity;
import com.garrezo.syl.adapter.OrderSupplierListAdapter;
import com.garrezo.syl.bean.OrderDetailBean;
import com.garrezo.syl.bean.OrderListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.PrintUtil.BtService;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplier order list of the "待配送" tab: asks for orders with type 2, ten per page, with
 * pull-to-refresh, load-more paging and receipt printing.
 */
public class DeliveredOrdersupFragment extends Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * The list the adapter is built on. refresh empties it and gives it back to the adapter.
     */
    List<OrderListBean.Goods> goodsList;
    OrderSupplierListAdapter adapter;
    Unbinder binder;
    /**
     * Sent as the page parameter, starting from 1. refresh and resetPage set it back to 1.
     */
    int page = 1;
    Handler handler = new Handler();

    public DeliveredOrdersupFragment() {
    }

    /***
     * 将页码重置为第一页
     */
    static int resetPage(DeliveredOrdersupFragment fragment) {
        // Static and package-visible, so other classes in this package can reset the page. It
        // returns the new value, 1.
        fragment.page = 1;
        return 1;
    }

    public static DeliveredOrdersupFragment newInstance() {
        DeliveredOrdersupFragment fragment = new DeliveredOrdersupFragment();
        Bundle args = new Bundle();
        // An empty arguments bundle is attached; no parameters are passed in.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_delivered_order, container, false);
        // Binding must come before the recyclerview and srlRefresh fields are used below. binder
        // is kept so onDestroyView can release the views.
        binder = ButterKnife.bind(this, rootview);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        goodsList = new ArrayList<>();
        adapter = new OrderSupplierListAdapter(goodsList);
        adapter.setOnItemChildClickListener(new DeliveredOrdersupChildClickListener(this));
        View bottomview = getLayoutInflater().inflate(R.layout.ordergo_defaultpage, null);
        // This layout is shown by the adapter while the order list has no rows.
        adapter.setEmptyView(bottomview);
        recyclerview.setAdapter(adapter);
        //加载数据
        loadOrderList();

        //上拉加载更多
        adapter.setOnLoadMoreListener(new DeliveredOrdersupLoadMoreListener(this), recyclerview);
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //下拉刷新
        srlRefresh.setOnRefreshListener(new DeliveredOrdersRefreshListener(this));
        return rootview;
    }

    /**
     * Drops every loaded row from both the fragment list and the adapter's data, then asks for
     * page 1 again.
     */
    public final void refresh() {
        goodsList.clear();
        adapter.getData().clear();
        page = 1;
        loadOrderList();
        // setNewData runs after the request is sent and points the adapter back at the cleared
        // goodsList.
        adapter.setNewData(goodsList);
    }

    /***
     * 加载数据
     */
    final void loadOrderList() {
        String token = SpUtils.getValue("token", "");
        String sId = SpUtils.getValue("ss_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("s_id", sId);
        // type 2 selects this tab's orders. Ten rows are asked for per page, and page is sent as a
        // string, e.g. "3".
        map.put("type", "2");
        map.put("page", page + "");
        map.put("pagesize", "10");
        // Without a network nothing is sent; only a toast is shown.
        if (HttpUtils.isNetworkAvailable(getContext())) {
            HttpUtils.sendRequest("/syl/v2/supplier/get_supplier_order_list", getContext(), "GET", map, new DeliveredOrdersResponseCallback(this));
        } else {
            ToastUtils.show(getContext(), "网络不可用");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields. Unbinding twice throws, so this must run once for each
        // onCreateView.
        binder.unbind();
    }

    /***
     * 订单操作确认弹窗
     */
    static void operateOrder(DeliveredOrdersupFragment fragment, Context context, String orderId, int type) {
        String token = SpUtils.getValue("token", "");
        View dialogView = View.inflate(context, R.layout.item_orderhandle, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(dialogView);
        TextView titleView = (TextView) dialogView.findViewById(R.id.txt_ordertitle);
        // type 1 asks the user to confirm dispatch and type 2 to confirm arrival. Any other type
        // keeps the layout's own title text.
        if (type == 1) {
            titleView.setText("确认配送？");
        } else if (type == 2) {
            titleView.setText("确认送达？");
        }
        AlertDialog dialog = builder.create();
        // The dialog is created and shown before the button listeners are set, so both listeners
        // receive this same dialog instance.
        dialog.show();
        dialogView.findViewById(R.id.txt_cancel).setOnClickListener(new DeliveredOrdersupDismissDialogListener(fragment, dialog));
        // The token is read when the dialog opens and passed in with orderId, type and context.
        dialogView.findViewById(R.id.txt_sure).setOnClickListener(new DeliveredOrdersupOperationClickListener(fragment, token, orderId, type, context, dialog));
    }

    /**
     * Fetches one order by its order number; DeliveredOrdersupDetailCallback prints the reply.
     */
    static void printOrder(DeliveredOrdersupFragment fragment, String orderNo) {
        String token = SpUtils.getValue("token", "");
        String sid = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("s_id", sid);
        params.put("order_no", orderNo);
        // With no network a toast shows and no request is made.
        if (!HttpUtils.isNetworkAvailable(fragment.getActivity())) {
            ToastUtils.showToast(fragment.getActivity(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/supplier/get_supplier_order_detail", fragment.getActivity(), "GET", params, new DeliveredOrdersupDetailCallback(fragment));
    }

    /**
     * Sends the order to the Bluetooth printer service. With no saved Bluetooth address it opens the
     * device search screen and stops.
     */
    static void showOrderDetail(DeliveredOrdersupFragment fragment, OrderDetailBean bean) {
        // The order is not kept anywhere on this path, so printing has to be requested again after
        // a printer is chosen.
        if (TextUtils.isEmpty(DeviceInfo.imei)) {
            ToastUtils.showToast(fragment.getActivity(), "请连接蓝牙...");
            fragment.startActivity(new Intent(fragment.getActivity(), SearchBluetoothActivity.class));
            return;
        }
        //10 即 BluetoothAdapter.STATE_OFF
        if (((SupplierOrderActivity) fragment.getActivity()).bluetoothAdapter.getState() == 10) {
            ((SupplierOrderActivity) fragment.getActivity()).bluetoothAdapter.enable();
            ToastUtils.showToast(fragment.getActivity(), "蓝牙被关闭请打开...");
            return;
        }
        Toast.makeText(fragment.getActivity(), "正在打印...", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(MyApplication.getContext(), BtService.class);
        intent.setAction("action_print_test");
        // The whole order travels as the data extra, so OrderDetailBean has to fit a Serializable
        // or Parcelable putExtra overload.
        intent.putExtra("data", bean);
        fragment.getActivity().startService(intent);
    }
}
