/*
 * Shows a paged list of completed buyer orders (type 5) for the supplier id kept in preferences,
 * ten orders per request. onCreateView binds the views, builds the adapter over goodsList,
 * requests page 1, and wires load-more, pull-to-refresh and a local broadcast receiver. The page
 * field is shared: loadOrders reads it, and onActivityResult and resetPage set it back to 1.
 * Replies go to CompletedOrderDataCallback. Order actions open showOrderHandleDialog, which hands
 * its buttons to listener objects.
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
 * Helper listeners and handlers get this fragment in their constructors to reach its
 * package-private members.
 */
public class SCompletedOrderFragment extends Fragment {

	private String mParam1;
	private String mParam2;

	/**
	 * Kept so onDestroyView can unregister from the same manager it registered with.
	 */
	LocalBroadcastManager broadcastManager;
	private CompletedOrderRefreshReceiver refreshReceiver;

    /**
     * unbind may run only once per bind; a second call throws.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * Backing list for the adapter; a new list replaces it each time onCreateView runs.
     */
    List<OrderListBean.Goods> goodsList ;
    SOrderListAdapter adapter;
    /**
     * One-based page number, e.g. page 3 is sent as "3" with pagesize "10".
     */
    int page = 1;

    /**
     * Sets page back to 1 and returns that value.
     */
    static int resetPage(SCompletedOrderFragment fragment) {
        // Changes only the counter; the list is not cleared and no request goes out.
        fragment.page = 1;
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an argument bundle both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Uses the same layout as the all-orders list, so the same view ids are bound.
		View rootView = inflater.inflate(R.layout.fragment_all_order, container, false);
		//ButterKnife
		unbinder = ButterKnife.bind(this,rootView);
		broadcastManager = LocalBroadcastManager.getInstance(getActivity());
		//设置布局管理器
		LinearLayoutManager layout = new LinearLayoutManager(getActivity());
		recyclerview.setLayoutManager(layout);
		////设置适配器
        goodsList = new ArrayList<>();
        // The adapter starts over an empty list, so the empty view appears until the first reply
        // is added.
        adapter = new SOrderListAdapter(goodsList);
        adapter.setOnItemChildClickListener(new CompletedOrderItemChildClick(this));//条目内部控件的点击事件
        View view = getLayoutInflater().inflate(R.layout.ordergo_defaultpage,null);
        // The inflated default page stands in for rows whenever the adapter's data is empty.
        adapter.setEmptyView(view);

        recyclerview.setAdapter(adapter);
        // Page 1 is requested before the load-more and refresh listeners are set.
        loadOrders();
        //上拉加载监听
        adapter.setOnLoadMoreListener(new CompletedOrderLoadMoreListener2(this),recyclerview);
        //下拉刷新监听
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new CompletedOrderRefreshListener2(this));
		//全部订单刷新接受者
		IntentFilter refreshFilter = new IntentFilter("syl.myorderactivity.allorder");
		// Listens for the same action string as the all-orders list, so one broadcast refreshes
		// both.
		refreshReceiver = new CompletedOrderRefreshReceiver();
		// Must be matched by the unregister in onDestroyView.
		broadcastManager.registerReceiver(refreshReceiver,refreshFilter);
		return rootView;
    }

	/**
	 * 接受回调
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A reload needs non-null data, request code 101 and result code 104 together.
		if(data != null){
			if(requestCode == 101){
				if(resultCode == 104){
					//刷新数据
					goodsList.clear();
					// Both lists are emptied and page reset first, so the new first page is not
					// appended to old rows.
					adapter.getData().clear();
					page = 1;
					loadOrders();
					// Called as soon as the request is sent; the rows are filled later by the
					// callback.
					adapter.setNewData(goodsList);
				}
			}
		}
	}

	/**
	 * 接受其他Activity的刷新的广播
	 */
	private final class CompletedOrderRefreshReceiver extends BroadcastReceiver {
		@Override
		public final void onReceive(final Context context, final Intent intent) {
			// Redundant with the filter but harmless; other actions are ignored.
			if(intent.getAction().equals("syl.myorderactivity.allorder")){
				Message message = new Message();
				message.what = 1;
				// Work is handed to refreshHandler as message code 1 instead of being done in
				// onReceive.
				refreshHandler.sendMessage(message);
			}
		}
	}
	/**
	 * Created at construction, so it is ready before the receiver can be registered.
	 */
	Handler refreshHandler = new SCompletedOrderHandler(this);

    /**
     * 获取网络数据
     */
	Handler handler = new Handler();
    final void loadOrders() {
        // Missing preference values come back as empty strings and are sent as such.
        String token = SpUtils.getValue("token","");
        String s_id = SpUtils.getValue("ss_id","");
        Map<String,String> params = new HashMap<String,String>();
        params.put("token",token);
        params.put("s_id",s_id);
        // The type code is the only parameter that differs from the all-orders and received-orders
        // requests.
        params.put("type","5");//5=>已完成订单
        params.put("page",page+"");//页码
        params.put("pagesize","10");//每页10条
        // When offline, the method shows a toast and returns without touching page or the list.
        if(!HttpUtils.isNetworkAvailable(MyApplication.getContext())){
            ToastUtils.showToast(getContext(), "网络不可用");
            return;
        }
        // The reply is handled by the callback, which is given the fragment.
        HttpUtils.sendRequest("/syl/v2/supplier/get_buyer_order_list", getContext(), "GET", params, new CompletedOrderDataCallback(this));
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
        // After this the bound view fields are null.
        unbinder.unbind();
		// Null only when onCreateView stopped before creating the receiver.
		if(refreshReceiver != null) {
			try {
				// Failures are ignored so the rest of teardown is not interrupted.
				broadcastManager.unregisterReceiver(refreshReceiver);
			} catch (Exception e) {
				//注销失败时忽略
			}
		}
    }

	/**
	 * 订单操作确认弹窗
	 */
	void showOrderHandleDialog(Context context, String orderId, int type){
		// The token is read when the dialog opens and handed to the confirm listener.
		String token = SpUtils.getValue("token","");
		View view = View.inflate(context, R.layout.item_orderhandle, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
		TextView txtTitle = (TextView) view.findViewById(R.id.txt_ordertitle);
		// Type 4 shows a delivery confirmation and type 5 a cancel prompt; other values keep the
		// layout's title.
		if(type == 4){
			txtTitle.setText("确认送达？");
		}else if(type == 5){
			txtTitle.setText("是否取消此订单？");
		}
		AlertDialog dialog = builder.create();
		// The buttons live in the inflated view, so wiring them after show() still takes effect.
		dialog.show();
		view.findViewById(R.id.txt_cancel).setOnClickListener(new SCompletedOrderDismissListener(this, dialog));
		// The confirm listener receives the order id, type, context and dialog, so it can act on
		// the order and dismiss the dialog.
		view.findViewById(R.id.txt_sure).setOnClickListener(new CompletedOrderOperateClick(this, token, orderId, type, context, dialog));
	}
}
