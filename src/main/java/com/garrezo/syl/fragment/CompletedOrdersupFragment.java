/*
 * Shows a supplier's order list, fetched page by page from the supplier order-list endpoint with
 * type "5" and the stored supplier id, and offers confirm dialogs for single orders. onCreateView
 * binds the views, builds an OrderSupplierListAdapter over the goods list, loads the first page
 * and wires the load-more, refresh and child-click listeners, each of which is given this
 * fragment. The page field drives every request. An activity result with request code 101, result
 * code 104 and non-null data empties the list and reloads it from page 1.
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

public class CompletedOrdersupFragment extends Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    private String firstParam;
    private String secondParam;
    List<OrderListBean.Goods> goods;
    OrderSupplierListAdapter adapter;
    Unbinder binder;
    /**
     * Page number for the next request. It starts at 1.
     */
    int page = 1;
    Handler handler = new Handler();

    public CompletedOrdersupFragment() {

    }

    /***
     * 将页码重置为第一页
     */
    static int resetPage(CompletedOrdersupFragment fragment) {
        // A package-visible static helper for classes that hold this fragment. It always returns
        // 1.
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
        // The completed-order layout is reused here, and it must supply the recyclerview and
        // srl_refresh ids that ButterKnife binds next.
        View rootview = inflater.inflate(R.layout.fragment_completed_order, container, false);
        binder = ButterKnife.bind(this, rootview);
        //设置布局管理者
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        goods = new ArrayList<>();
        // The adapter starts with the empty goods list, and the empty view set below stands in
        // until rows arrive.
        adapter = new OrderSupplierListAdapter(goods);
        adapter.setOnItemChildClickListener(new CompletedOrdersupChildClickListener(this));
        View bottomview = getLayoutInflater().inflate(R.layout.ordergo_defaultpage, null);
        adapter.setEmptyView(bottomview);
        recyclerview.setAdapter(adapter);
        //加载数据
        loadOrders();

        //上拉加载更多
        adapter.setOnLoadMoreListener(new CompletedOrdersupLoadMoreListener(this), recyclerview);
        //设置下拉刷新颜色
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //下拉刷新
        srlRefresh.setOnRefreshListener(new CompletedOrdersupRefreshListener(this));

        return rootview;
    }

    /***
     * 加载数据
     */
    final void loadOrders() {
        String token = SpUtils.getValue("token", "");
        // The supplier id is read from the "ss_id" key and sent as "s_id". It and the token both
        // fall back to empty strings.
        String s_id = SpUtils.getValue("ss_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("s_id", s_id);
        map.put("type", "5");
        map.put("page", page + "");
        map.put("pagesize", "10");
        // With no network a toast replaces the request, and page is not touched.
        if (HttpUtils.isNetworkAvailable(getContext())) {
            HttpUtils.sendRequest("/syl/v2/supplier/get_supplier_order_list", getContext(), "GET", map, new CompletedOrdersupListCallback(this));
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
        // Only the view bindings are released, because this fragment registers no receiver.
        binder.unbind();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold. A result with no data, or with a result code such as -1,
        // is ignored and the list stays as it was.
        if (data != null && requestCode == 101 && resultCode == 104) {
            goods.clear();
            // Clears both lists, resets to page 1, requests again, then hands the emptied list
            // back to the adapter.
            adapter.getData().clear();
            page = 1;
            loadOrders();
            adapter.setNewData(goods);
        }
    }

    /***
     * 订单操作确认弹窗
     */
    static void operateOrder(CompletedOrdersupFragment fragment, Context context, String orderId, int type) {
        // The token is taken when the dialog opens. Type 1 asks to confirm shipment and 2 to
        // confirm delivery, and other values keep the layout's title.
        String token = SpUtils.getValue("token", "");
        View dialogView = View.inflate(context, R.layout.item_orderhandle, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(dialogView);
        TextView titleView = (TextView) dialogView.findViewById(R.id.txt_ordertitle);
        if (type == 1) {
            titleView.setText("确认发货？");
        } else if (type == 2) {
            titleView.setText("确认送达？");
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        // Both buttons get the dialog. The confirm listener also receives the token, order id,
        // type and context.
        dialogView.findViewById(R.id.txt_cancel).setOnClickListener(new CompletedOrdersupDismissListener(fragment, dialog));
        dialogView.findViewById(R.id.txt_sure).setOnClickListener(new CompletedOrdersupConfirmListener(fragment, token, orderId, type, context, dialog));
    }
}
