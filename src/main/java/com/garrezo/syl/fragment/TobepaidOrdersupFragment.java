/*
 * Shows a paged, refreshable list of supplier orders requested with type 1. onCreateView binds the
 * views, builds the adapter over the goods list and requests the first page. Load-more and
 * swipe-to-refresh are delegated to TobepaidOrdersupLoadMoreListener and
 * TobepaidOrdersupRefreshListener, and each response goes to TobepaidOrdersupDataCallback. page is
 * the shared cursor: resetPage and onActivityResult put it back to 1 before a reload.
 * showOrderHandleDialog builds the confirm dialog for an order action.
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

public class TobepaidOrdersupFragment extends Fragment {
    private String param1;
    private String param2;
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * Backing list for the adapter. It is created in onCreateView, so it is null before the view
     * exists.
     */
    List<OrderListBean.Goods> goods;
    OrderSupplierListAdapter adapter;
    /**
     * Page number sent with each request, starting at 1; the page size is fixed at 10 in
     * loadOrders.
     */
    int page=1;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    Handler handler=new Handler();

    /**
     * Sets page back to 1 for a reload from the top and returns that 1. It is static and takes the
     * fragment as an argument.
     */
    static int resetPage(TobepaidOrdersupFragment fragment) {
        fragment.page = 1;
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both params stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_tobepaid_order, container,false);
        unbinder= ButterKnife.bind(this,view);

        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        goods=new ArrayList<>();
        adapter=new OrderSupplierListAdapter(goods);
        adapter.setOnItemChildClickListener(new TobepaidOrdersupItemClickListener(this));
        // Shown by the adapter while it has no rows.
        View emptyView=getLayoutInflater().inflate(R.layout.ordergo_defaultpage,null);
        adapter.setEmptyView(emptyView);
        recyclerview.setAdapter(adapter);
        // The first page is requested before the load-more listener is attached.
        loadOrders();

        adapter.setOnLoadMoreListener(new TobepaidOrdersupLoadMoreListener(this),recyclerview);


        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,android.R.color.holo_orange_light,android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new TobepaidOrdersupRefreshListener(this));
        return view;
    }


    /**
     * Builds the query for the current page from the stored "token" and "ss_id" values, with type
     * "1" and pagesize "10". For example, page 3 is sent as "page"="3".
     */
    void loadOrders() {

        String token = SpUtils.getValue("token", "");
        String sId = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("s_id", sId);
        params.put("type", "1");
        params.put("page", page+"");
        params.put("pagesize", "10");
        // With no network, only a toast is shown; a load-more then puts page back itself.
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.show(getContext(), "网络不可用");
            return;
        }
        // The response is handled by a TobepaidOrdersupDataCallback bound to this fragment.
        HttpUtils.sendRequest("/syl/v2/supplier/get_supplier_order_list", getContext(), "GET", params, new TobepaidOrdersupDataCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when data is returned with request code 101 and result code
        // 104. Any other result leaves the list as it is.
        if (data != null) {
            if (requestCode == 101 && resultCode == 104) {
                goods.clear();
                adapter.getData().clear();
                page=1;
                loadOrders();
                // Gives the emptied goods list back to the adapter as its data.
                adapter.setNewData(goods);
            }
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
        // Releases the ButterKnife bindings. The bound view fields are null afterwards, so nothing
        // may touch them after this.
        unbinder.unbind();
    }

    // Shows the confirm dialog for shipping (type 1) or delivery (type 2)
    static void showOrderHandleDialog(TobepaidOrdersupFragment fragment, Context context, String orderId, int type) {
        // The token is read once, when the dialog is built, and handed to the confirm listener.
        String token = SpUtils.getValue("token", "");
        View dialogView = View.inflate(context, R.layout.item_orderhandle, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(dialogView);
        TextView titleView = (TextView) dialogView.findViewById(R.id.txt_ordertitle);
        // Any type other than 1 or 2 keeps the title from the layout.
        if (type == 1) {
            titleView.setText("确认发货？");
        } else if (type == 2) {
            titleView.setText("确认送达？");
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        // Listeners are set after show() on views inside dialogView, and both receive the dialog
        // itself.
        dialogView.findViewById(R.id.txt_cancel).setOnClickListener(new TobepaidOrdersupDismissListener(fragment, dialog));
        dialogView.findViewById(R.id.txt_sure).setOnClickListener(new TobepaidOrdersupOperationClickListener(fragment, token, orderId, type, context, dialog));
    }

}
