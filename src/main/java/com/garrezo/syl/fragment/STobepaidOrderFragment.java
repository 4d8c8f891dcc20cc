/*
 * Lists the buyer's to-be-paid stock orders a page at a time and lets the user confirm or cancel
 * them. onCreateView binds the views, builds an SOrderListAdapter over goodsList, requests the
 * first page, and wires ToBePaidOrder* helpers for item clicks, load-more and pull-to-refresh.
 * Each helper is given this fragment, and with it these page, goodsList and adapter fields.
 * loadOrders sends the current page and hands the reply to ToBePaidOrderDataCallback. A local
 * receiver turns an outside refresh broadcast into a message for refreshHandler, and operateOrder
 * shows the confirm dialog whose buttons carry the action out.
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
import com.garrezo.syl.adapter.SOrderListAdapter;
import com.garrezo.syl.bean.OrderListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stock purchase order list for type "1" (to be paid), fetched 10 per page, with pull-to-refresh
 * and load-more. It reuses the all-orders layout.
 */
public class STobepaidOrderFragment extends Fragment {

    /**
     * Kept so that onDestroyView unregisters from the same manager the receiver was registered
     * with.
     */
    LocalBroadcastManager broadcastManager;
    private TobepaidOrderRefreshReceiver refreshReceiver;

    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    List<OrderListBean.Goods> goodsList;
    SOrderListAdapter adapter;
    /**
     * Page number sent by the next loadOrders call. It starts at 1, and resetPage and
     * onActivityResult set it back to 1.
     */
    int page = 1;
    Handler handler = new Handler();

    /**
     * Sets page back to 1 and returns that value.
     */
    static int resetPage(STobepaidOrderFragment fragment) {
        fragment.page = 1;
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all_order, container, false);
        // Binding has to come first, because the following lines use recyclerview and srlRefresh.
        unbinder = ButterKnife.bind(this, rootView);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        //设置布局管理器
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layout);
        //设置适配器
        goodsList = new ArrayList<>();
        adapter = new SOrderListAdapter(goodsList);
        adapter.setOnItemChildClickListener(new ToBePaidOrderItemChildClick(this));//条目内部控件的点击事件
        // Inflated with no parent; the adapter shows it in place of the list while there are no
        // orders.
        View view = getLayoutInflater().inflate(R.layout.ordergo_defaultpage, null);
        adapter.setEmptyView(view);
        recyclerview.setAdapter(adapter);
        // The first page is requested before the load-more and refresh listeners are attached.
        loadOrders();
        //上拉加载监听
        adapter.setOnLoadMoreListener(new ToBePaidOrderLoadMoreListener(this), recyclerview);
        //下拉刷新监听
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new ToBePaidOrderRefreshListener(this));
        //全部订单刷新接受者
        IntentFilter refreshFilter = new IntentFilter("syl.myorderactivity.allorder");
        refreshReceiver = new TobepaidOrderRefreshReceiver();
        // Registered on each onCreateView and unregistered in onDestroyView, so registration is
        // paired with the view's lifetime.
        broadcastManager.registerReceiver(refreshReceiver, refreshFilter);
        return rootView;
    }

    /**
     * Reloads from page 1 when the payment screen started with request 101 returns result 104.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; a null data intent is ignored even when both codes
        // match.
        if (data != null && requestCode == 101 && resultCode == 104) {
            goodsList.clear();
            adapter.getData().clear();
            // Reset together with the cleared lists so that the reload asks for page 1 again.
            page = 1;
            loadOrders();
            adapter.setNewData(goodsList);
        }
    }

    /**
     * 接受其他Activity的刷新的广播
     */
    private final class TobepaidOrderRefreshReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            if (intent.getAction().equals("syl.myorderactivity.allorder")) {
                // The receiver does no loading itself; it only posts a message with what set to 1,
                // and refreshHandler handles it.
                Message message = new Message();
                message.what = 1;
                refreshHandler.sendMessage(message);
            }
        }
    }

    /**
     * A ToBePaidOrderHandler built from this fragment, which receives the receiver's refresh
     * messages.
     */
    Handler refreshHandler = new ToBePaidOrderHandler(this);

    /**
     * 获取网络数据
     */
    final void loadOrders() {
        String token = SpUtils.getValue("token", "");
        // The stored id is read under the key "ss_id" and sent as s_id.
        String s_id = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("s_id", s_id);
        params.put("type", "1");//1=>待付款订单
        // The page goes out as a decimal string, so page 3 becomes "3"; pagesize stays fixed at
        // "10".
        params.put("page", page + "");//页码
        params.put("pagesize", "10");//每页10条
        // The parameters are built first, but with no network the method only shows a toast and
        // sends nothing; page is left unchanged.
        if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            ToastUtils.showToast(getContext(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/supplier/get_buyer_order_list", getContext(), "GET", params, new ToBePaidOrderDataCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // refreshReceiver is null only if onCreateView never reached registration. Any exception
        // thrown while unregistering is ignored.
        if (refreshReceiver != null) {
            try {
                broadcastManager.unregisterReceiver(refreshReceiver);
            } catch (Exception e) {
                //注销失败时忽略
            }
        }
    }

    /**
     * 订单操作确认弹窗
     */
    static void operateOrder(STobepaidOrderFragment fragment, Context context, String orderId, int type) {
        String token = SpUtils.getValue("token", "");
        View view = View.inflate(context, R.layout.item_orderhandle, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        TextView txtTitle = (TextView) view.findViewById(R.id.txt_ordertitle);
        // Only types 4 and 5 change the title; any other type keeps the layout's own text.
        if (type == 4) {
            txtTitle.setText("确认送达？");
        } else if (type == 5) {
            txtTitle.setText("是否取消此订单？");
        }
        AlertDialog dialog = builder.create();
        // The button listeners are attached right after show on the same thread, so no click can
        // reach the buttons before they are set.
        dialog.show();
        view.findViewById(R.id.txt_cancel).setOnClickListener(new ToBePaidOrderDialogCancelClick(fragment, dialog));
        // The token is read when the dialog opens and passed to ToBePaidOrderOperateClick along
        // with the order id, type, context and dialog.
        view.findViewById(R.id.txt_sure).setOnClickListener(new ToBePaidOrderOperateClick(fragment, token, orderId, type, context, dialog));
    }
}
