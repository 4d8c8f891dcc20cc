/*
 * Shows a shop's goods as a paged, pull-to-refresh list and lets the user delete, edit or take
 * down an item through a popup menu and a confirmation dialog. onCreateView binds the views, reads
 * the stored token, builds the adapter over the shared supplierShops list and requests page 1. It
 * also registers a local broadcast receiver that turns "syl.goods.up" broadcasts into message 1
 * for messageHandler. The fields page, status and token are shared by every request, and the
 * helper listener and callback classes each receive this fragment. The token must be read before
 * loadGoods runs, and the receiver registered here is removed in onDestroyView.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.SupplierShopListApdater;
import com.garrezo.syl.bean.SupplierShopList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntheframeFragment extends Fragment {

    @BindView(R.id.recy_used)
    RecyclerView recyUsed;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    Unbinder binding;
    /**
     * The same list instance is passed to the adapter and later to setNewData, so clearing it also
     * empties what the adapter was built with.
     */
    List<SupplierShopList.SupplierShop> supplierShops;
    SupplierShopListApdater adapter;
    /**
     * One-based page number sent as "page"; a reload from the start sets it back to 1, as
     * onActivityResult and resetPage do.
     */
    int page = 1;
    Handler uiHandler = new Handler();
    /**
     * Sent as the request's "status" and also given to the adapter; nothing in this class changes
     * it from 1.
     */
    private int status = 1;
    /**
     * Stays null until onCreateView reads it, so loadGoods or manageGoods called earlier would
     * send a null token.
     */
    String token;

    LocalBroadcastManager localBroadcastManager;
    private GoodsUpReceiver receiver;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1Value;
    private String param2Value;

    public IntheframeFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was created without setArguments, and then both
        // values stay null.
        if (getArguments() != null) {
            param1Value = getArguments().getString(ARG_PARAM1);
            param2Value = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * GoodsUpReceiver posts its messages here, and IntheframeHandler is given this fragment. The
     * handler is created as a field initializer, when the fragment is constructed.
     */
    Handler messageHandler = new IntheframeHandler(this);

    /**
     * Sets page back to 1 and returns that value.
     */
    static int resetPage(IntheframeFragment fragment) {
        fragment.page = 1;
        return 1;
    }

    /**
     * 分页加载商品列表
     */
    final void loadGoods() {
        // The shop id comes from the stored "ss_id" value and defaults to "" when none is saved.
        String shopId = com.garrezo.syl.utils.SpUtils.getValue("ss_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("s_id", shopId);
        map.put("status", status + "");
        map.put("page", page + "");
        map.put("page_size", "10");
        //判断网络
        if (!com.garrezo.syl.utils.HttpUtils.isNetworkAvailable(getContext())) {
            com.garrezo.syl.utils.ToastUtils.showToast(getContext(), "网络不可用");
        } else {
            com.garrezo.syl.utils.HttpUtils.sendRequest("/syl/v1/manage_goods_listv", getContext(), "GET", map, new IntheframeDataCallback(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_intheframe, container, false);
        // The returned Unbinder must be released in onDestroyView, which nulls recyUsed and
        // srlRefresh.
        binding = ButterKnife.bind(this, view);
        // The token is read here because loadGoods, three steps below, puts it into the request.
        token = com.garrezo.syl.utils.SpUtils.getValue("token", "");
        //线性布局管理
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //设置相应的布局管理
        recyUsed.setLayoutManager(manager);
        //适配器默认数据 //添加适配器
        supplierShops = new ArrayList<>();
        // The adapter shares supplierShops and is told the same status that loadGoods sends.
        adapter = new SupplierShopListApdater(supplierShops, status);
        adapter.setOnItemChildClickListener(new IntheframeItemClickListener(this));
        //对于list列表数据为空时，设置属性emptyView
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.goods_defaultpage, null);
        // The empty view is what the list shows while the adapter holds no items.
        adapter.setEmptyView(emptyView);
        recyUsed.setAdapter(adapter);
        // The first page is requested before the load-more listener is attached on the next line.
        loadGoods();
        adapter.setOnLoadMoreListener(new IntheframeLoadMoreListener(this), recyUsed);
        //App顶部刷新图标颜色
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //下拉刷新监听，刷新数据
        srlRefresh.setOnRefreshListener(new IntheframeRefreshListener(this));

        //初始化广播管理器
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // This action string must match the case in GoodsUpReceiver.onReceive, or broadcasts are
        // received but ignored.
        IntentFilter intentFilter = new IntentFilter("syl.goods.up");
        receiver= new GoodsUpReceiver();
        // A new receiver is registered on each onCreateView and paired with the unregister in
        // onDestroyView, so a recreated view does not leave the old receiver behind.
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        return view;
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
        //解除当前Fragment的绑定
        super.onDestroyView();
        // A second unbind on the same binding throws IllegalStateException, as the ViewBinding
        // class shows.
        binding.unbind();
        if (receiver != null) {
            try {
                // Any exception from unregistering is swallowed, so view teardown always
                // completes.
                localBroadcastManager.unregisterReceiver(receiver);
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * 请求码103、结果码102返回时刷新列表
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only for request 103 with result 102 and non-null data; any other
        // result leaves it as it is.
        if (requestCode == 103 && resultCode == 102) {
            if (data != null) {
                //置空数据
                supplierShops.clear();
                adapter.getData().clear();
                page = 1;
                loadGoods();
                adapter.setNewData(supplierShops);
            }
        }
    }

    /**
     * 弹出商品操作菜单（删除、编辑、下架）
     */
    void showManageMenu(Context context, View anchor, int goodsId, int position) {
        View popView = View.inflate(context, R.layout.pop_shopmanager, null);
        PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        ViewGroup.LayoutParams layoutParams = anchor.getLayoutParams();
        popView.findViewById(R.id.txt_delete).setOnClickListener(new PopupFirstActionListener(this, goodsId, position, window));
        popView.findViewById(R.id.txt_edt).setOnClickListener(new GoodsEditClickListener(this, context, goodsId, window));
        popView.findViewById(R.id.txt_down).setOnClickListener(new PopupSecondActionListener(this, goodsId, position, window));
        // The offsets are worked out from the anchor's size. For an anchor 48 wide and 48 high
        // whose layout params height is also 48, x = -5*48 = -240 and y = 48 - 2*48 = -48. If the
        // params height is WRAP_CONTENT or MATCH_PARENT, that negative constant is used as the
        // first term instead.
        window.showAsDropDown(anchor, -anchor.getWidth() * 5, layoutParams.height - anchor.getHeight() * 2, Gravity.LEFT);
    }

    /**
     * 提交商品操作（删除或下架）
     */
    void manageGoods(int goodsId, int type, int position) {
        String shopId = com.garrezo.syl.utils.SpUtils.getValue("ss_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("s_id", shopId);
        map.put("good_id", String.valueOf(goodsId));
        map.put("type", String.valueOf(type));
        //判断网络
        if (!com.garrezo.syl.utils.HttpUtils.isNetworkAvailable(getContext())) {
            com.garrezo.syl.utils.ToastUtils.showToast(getContext(), "网络不可用");
        } else {
            com.garrezo.syl.utils.HttpUtils.sendRequest("/syl/v1/syl_manage_goodsv", getContext(), "POST", map,
                    new GoodsDeleteCallback(this, position, type));
        }
    }

    /**
     * 操作确认对话框，type 99 为删除，2 为下架
     */
    void showConfirmDialog(Context context, int type, int goodsId, int position) {
        View dialogView = View.inflate(context, R.layout.dialog_updowndelete, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();
        dialog.show();
        TextView titleView = (TextView) dialogView.findViewById(R.id.txt_title);
        if (type == 99) {
            titleView.setText("是否确认删除？");
        } else if (type == 2) {
            titleView.setText("是否确认下架？");
        }
        dialogView.findViewById(R.id.txt_cancel).setOnClickListener(new DialogDismissListener(this, dialog));
        dialogView.findViewById(R.id.txt_sure).setOnClickListener(new ConfirmDialogClickListener(this, goodsId, type, position, dialog));
    }

    /**
     * Turns each "syl.goods.up" broadcast into a bare message with what = 1 on messageHandler, so
     * the update is handled there instead of inside onReceive.
     */
    private final class GoodsUpReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "syl.goods.up":
                    Message message = new Message();
                    message.what = 1;
                    messageHandler.sendMessage(message);
            }

        }
    }
}
