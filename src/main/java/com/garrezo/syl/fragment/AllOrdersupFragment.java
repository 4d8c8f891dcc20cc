/*
 * Shows a paged list of supplier orders in a RecyclerView, with pull-to-refresh, load-more, and
 * row actions for changing order state, fetching detail and printing. onCreateView ties the
 * adapter to the goods list and calls loadOrders. loadOrders sends the stored token and s_id with
 * the current page and a page size of 10, then hands the response to AllOrdersupCallback. The page
 * field is shared state: loadOrders reads it on every request, and refresh, onActivityResult and
 * resetPage set it back to 1. Each helper listener and callback is given this fragment so it can
 * reach these fields and package-private methods.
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

//供货商版本
public class AllOrdersupFragment extends Fragment {
    /**
     * Read from the arguments under "param1" and "param2"; newInstance puts no keys in its bundle,
     * so both stay null unless a caller adds them.
     */
    private String mParam1;
    private String mParam2;
    Unbinder binder;
    @BindView(R.id.recyclerview)    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh) SwipeRefreshLayout srlRefresh;

    OrderSupplierListAdapter adapter;
    /**
     * The list the adapter was built with; the reload paths clear it and hand it back through
     * setNewData.
     */
    List<OrderListBean.Goods> goods;
    /**
     * One-based page number sent as the "page" parameter; it is not reset when the view is created
     * again.
     */
    int page=1;

    /**
     * Sets page back to 1 and returns that value.
     */
    static int resetPage(AllOrdersupFragment fragment) {
        fragment.page = 1;
        return 1;
    }

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the fragment.
     */
    Handler handler = new Handler();

    public AllOrdersupFragment() {
    }

    public static AllOrdersupFragment newInstance() {
        AllOrdersupFragment fragment = new AllOrdersupFragment();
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
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_all_order, container, false);
        // Kept so onDestroyView can release the bound views.
        binder = ButterKnife.bind(this, rootView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        goods=new ArrayList<>();
        adapter=new OrderSupplierListAdapter(goods);
        // The listener gets the fragment rather than copies of its data, so it always sees the
        // current goods and page.
        adapter.setOnItemChildClickListener(new AllOrdersupChildClickListener(this));
        // Inflated with no parent; the adapter shows it while its data is empty.
        View defaultpage = getLayoutInflater().inflate(R.layout.ordergo_defaultpage,null);
        adapter.setEmptyView(defaultpage);
        recyclerview.setAdapter(adapter);

        //加载订单、
        loadOrders();

        //加载更多
        adapter.setOnLoadMoreListener(new AllOrdersupLoadMoreListener(this),recyclerview);

        //下拉刷新
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //添加一个下拉刷新的监听器
        srlRefresh.setOnRefreshListener(new AllOrdersupRefreshListener(this));

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when data is non-null, the request code is 101 and the result code is 104;
        // any other result leaves the list as it is.
        if(data != null&&requestCode==101&&resultCode ==104) {
            // Both lists are cleared and page is reset before loadOrders, so the request asks for
            // page 1 and nothing from the old pages stays.
            goods.clear();
            adapter.getData().clear();
            page=1;
            loadOrders();
            // Runs right after loadOrders returns and gives the adapter the cleared goods list
            // again.
            adapter.setNewData(goods);
        }
    }

    /**
     * The same reload steps as onActivityResult, without the request and result check.
     */
    public final void refresh() {
        goods.clear();
        adapter.getData().clear();
        page=1;
        loadOrders();
        adapter.setNewData(goods);
    }

    final void loadOrders(){
        // Missing values default to empty strings, and the request is still built with them.
        String token = SpUtils.getValue("token","");
        String sid = SpUtils.getValue("ss_id","");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token",token);
        params.put("s_id",sid);
        params.put("type","0");
        // For example, page 3 is sent as "3"; type is always "0" and pagesize is always "10".
        params.put("page",page+"");
        params.put("pagesize","10");
        // Without a network the method returns before sending, so the callback never runs for this
        // call.
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/supplier/get_supplier_order_list", getContext(), "GET", params, new AllOrdersupCallback(this));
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
        // Sets recyclerview and srlRefresh to null, so code that runs after this must not touch
        // them.
        binder.unbind();
    }

    /**
     * The token is read when the dialog opens and passed to the confirm listener. Type 1 and type
     * 2 set the two prompt texts; any other type keeps the title the layout defines.
     */
    void getOrderOperation(Context context, String orderNo, int type) {
        String token = SpUtils.getValue("token","");
        View dialogView = View.inflate(context, R.layout.item_orderhandle, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(dialogView);
        TextView txtOrdertitle = (TextView) dialogView.findViewById(R.id.txt_ordertitle);
        if (type == 1) {
            txtOrdertitle.setText("确认配送？");
        } else if (type == 2) {
            txtOrdertitle.setText("确认送达？");
        }
        AlertDialog dialog = builder.create();
        // The dialog is shown before its buttons get listeners; both listeners receive the dialog
        // so they can dismiss it.
        dialog.show();
        dialogView.findViewById(R.id.txt_cancel).setOnClickListener(new AllOrdersupDismissListener(this, dialog));
        dialogView.findViewById(R.id.txt_sure).setOnClickListener(new AllOrdersupConfirmClickListener(this, token, orderNo, type, context, dialog));
    }

    /**
     * Sends the stored token and s_id with the order number. It uses getActivity, not getContext,
     * for the network check and the request.
     */
    void getOrderDetail(String orderNo) {
        String token = SpUtils.getValue("token","");
        String sid = SpUtils.getValue("ss_id","");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token",token);
        params.put("s_id",sid);
        params.put("order_no",orderNo);
        if (!HttpUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/supplier/get_supplier_order_detail", getActivity(), "GET", params, new AllOrdersupDetailCallback(this));
    }

    /**
     * A non-empty DeviceInfo.imei is required; without one, the user is sent to
     * SearchBluetoothActivity and nothing is printed.
     */
    void printOrder(OrderDetailBean bean) {
        if (TextUtils.isEmpty(DeviceInfo.imei)) {
            ToastUtils.showToast(getActivity(), "请连接蓝牙...");
            startActivity(new Intent(getActivity(), SearchBluetoothActivity.class));
            return;
        }
        //10 即 BluetoothAdapter.STATE_OFF
        if (((SupplierOrderActivity) getActivity()).bluetoothAdapter.getState() == 10) {
            ((SupplierOrderActivity) getActivity()).bluetoothAdapter.enable();
            ToastUtils.showToast(getActivity(), "蓝牙被关闭请打开...");
            return;
        }
        Toast.makeText(getActivity(), "正在打印...", Toast.LENGTH_SHORT).show();
        // The order bean travels in the "data" extra with the action "action_print_test"; the
        // service is started through the host activity.
        Intent intent = new Intent(MyApplication.getContext(), BtService.class);
        intent.setAction("action_print_test");
        intent.putExtra("data", bean);
        getActivity().startService(intent);
    }
}
