/*
 * Lists the goods of the stored shop that have status 2, ten per page, in a RecyclerView with
 * swipe-to-refresh and load-more. requestGoodsList sends the token, the "ss_id" value, the status
 * and the current page to the goods list endpoint, and OffshelfDataResponseHandler gets the
 * fragment to handle the reply. Per item, a popup offers delete, edit and putting the item back on
 * shelf; showConfirmDialog asks first, and manageGoods posts the good id and action type to the
 * manage endpoint. A local broadcast with action "syl.goods.down" is turned into message 1 on
 * messageHandler. The receiver is registered in onCreateView and unregistered in onDestroyView.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.SupplierShopListApdater;
import com.garrezo.syl.bean.SupplierShopList;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffshelfFragment extends Fragment {

    @BindView(R.id.recy_used)
    RecyclerView recyUsed;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    Unbinder unbinder;

    private String param1;
    private String param2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    /**
     * The adapter is built on goodsList, so the fragment and the adapter start out sharing one
     * list.
     */
    SupplierShopListApdater adapter;
    List<SupplierShopList.SupplierShop> goodsList;
    /**
     * Page numbering starts at 1; resetPage and onActivityResult put it back to 1.
     */
    int page = 1;
    String token;

    Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offshelf, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The token is read once per view creation and reused by requestGoodsList and manageGoods.
        token = SpUtils.getValue("token", "");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyUsed.setLayoutManager(layoutManager);

        goodsList = new ArrayList<>();
        // status is already 2 here: field initializers run at construction, before onCreateView,
        // even though the field is declared further down.
        adapter = new SupplierShopListApdater(goodsList, status);
        adapter.setOnItemChildClickListener(new ShopItemClickListener(this));

        // This page is shown by the adapter whenever the list is empty.
        View defaultPageView = getActivity().getLayoutInflater().inflate(R.layout.goods_defaultpage, null);
        adapter.setEmptyView(defaultPageView);
        recyUsed.setAdapter(adapter);

        // The first page is requested before the load-more listener is attached.
        requestGoodsList();
        adapter.setOnLoadMoreListener(new LoadMoreListener2(this), recyUsed);

        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        //刷新
        srlRefresh.setOnRefreshListener(new OffshelfRefreshListener(this));

        //下架刷新
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        //将BroadcastReceiver实例注册到LocalBroadcastManager中。
        IntentFilter downFilter = new IntentFilter("syl.goods.down");
        // The receiver is registered each time the view is created and unregistered in
        // onDestroyView, so its lifetime follows the view's.
        goodsDownReceiver = new GoodsDownReceiver();
        localBroadcastManager.registerReceiver(goodsDownReceiver, downFilter);

        return view;
    }

    /**
     * When offline, only a toast is shown and nothing is sent; page is not changed here, so
     * callers manage paging.
     */
    final void requestGoodsList() {
        String ssId = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("s_id", ssId);
        // Numbers are sent as strings; status 2 becomes "2".
        params.put("status", status + "");
        params.put("page", page + "");
        params.put("page_size", "10");
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.show(getContext(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/manage_goods_listv", getContext(), "GET", params, new OffshelfDataResponseHandler(this));
    }

    private int status = 2;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    LocalBroadcastManager localBroadcastManager;
    GoodsDownReceiver goodsDownReceiver;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Any exception from unregistering is ignored, so destroying the view goes on either way.
        if (goodsDownReceiver != null) {
            //将BroadcastReceiver实例从LocalBroadcastManager中注销。
            try {
                localBroadcastManager.unregisterReceiver(goodsDownReceiver);
            } catch (Exception exp) {
            }
        }
    }

    private final class GoodsDownReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // The filter already restricts delivery to this action, and the check repeats it
            // before message 1 is posted.
            if (intent.getAction().equals("syl.goods.down")) {
                Message message = new Message();
                message.what = 1;
                messageHandler.sendMessage(message);
            }
        }
    }

    Handler messageHandler = new OffshelfHandler(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 104 with result code 102 and a non-null Intent triggers a reload from
        // page 1.
        if (requestCode == 104 && resultCode == 102)
        {
            if (data != null) {
                // Both the fragment's list and the adapter's data are cleared, and the page is
                // reset before the new request is sent.
                goodsList.clear();
                adapter.getData().clear();
                page = 1;
                requestGoodsList();
                adapter.setNewData(goodsList);
            }
        }
    }

    /**
     * Returns the new page value, 1, so a caller can use it directly.
     */
    static int resetPage(OffshelfFragment fragment) {
        fragment.page = 1;
        return 1;
    }

    static void showManagePopup(OffshelfFragment fragment, Context context, View anchor, int goodId, int position) {
        View popView = View.inflate(context, R.layout.pop_shopmanager, null);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height; the final true
        // makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(popView, -2, -2, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        ViewGroup.LayoutParams layoutParams = anchor.getLayoutParams();
        popView.findViewById(R.id.txt_delete).setOnClickListener(new OffshelfPopupClickListener(fragment, goodId, position, popupWindow));
        popView.findViewById(R.id.txt_edt).setOnClickListener(new GoodsEditClickListener2(fragment, context, goodId, popupWindow));
        TextView txtDown = (TextView) popView.findViewById(R.id.txt_down);
        // The txt_down entry is reused as "put on shelf" with the up_pop icon; setBounds is needed
        // because setCompoundDrawables draws a drawable only at the bounds already set on it.
        Drawable drawable = fragment.getResources().getDrawable(R.mipmap.up_pop);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtDown.setCompoundDrawables(null, drawable, null, null);
        txtDown.setText("上架");
        txtDown.setOnClickListener(new OffshelfPopupTwoClickListener(fragment, goodId, position, popupWindow));
        // Offsets come from the anchor's size: with a 40-pixel-square anchor whose layout height
        // is 40, x is -200 and y is 40 - 80 = -40; gravity 3 is Gravity.LEFT.
        popupWindow.showAsDropDown(anchor, -anchor.getWidth() * 5, layoutParams.height - anchor.getHeight() * 2, 3);
    }

    /**
     * The response handler gets the list position and the type, so it can tell which row and which
     * action the reply belongs to.
     */
    static void manageGoods(OffshelfFragment fragment, int goodId, int type, int position) {
        String ssId = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", fragment.token);
        params.put("s_id", ssId);
        params.put("good_id", String.valueOf(goodId));
        params.put("type", String.valueOf(type));
        if (!HttpUtils.isNetworkAvailable(fragment.getContext())) {
            ToastUtils.show(fragment.getContext(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/syl_manage_goodsv", fragment.getContext(), "POST", params,
                new DeleteGoodsResponseHandler(fragment, position, type));
    }

    // type 99 asks to confirm deleting, type 1 to confirm putting back on shelf
    static void showConfirmDialog(OffshelfFragment fragment, Context context, int type, int goodId, int position) {
        // Any type other than 99 or 1 leaves the layout's default title. The dialog is shown
        // before its views are looked up, which works because dialogView was inflated beforehand.
        View dialogView = View.inflate(context, R.layout.dialog_updowndelete, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();
        dialog.show();
        TextView txtTitle = (TextView) dialogView.findViewById(R.id.txt_title);
        if (type == 99) {
            txtTitle.setText("是否确认删除？");
        } else if (type == 1) {
            txtTitle.setText("是否确认上架？");
        }
        dialogView.findViewById(R.id.txt_cancel).setOnClickListener(new DismissDialogClickListener(fragment, dialog));
        // Confirming passes the good id, type, position and dialog on to the action listener.
        dialogView.findViewById(R.id.txt_sure).setOnClickListener(new OffshelfActionClickListener(fragment, goodId, type, position, dialog));
    }
}
