/*
 * Searches a supplier's managed goods by keyword, one page of 10 at a time, and shows the results
 * in a RecyclerView. It also lets the user delete, edit, list or delist a single item. onCreate
 * reads the token and the "word" extra, wires the adapter, load-more, refresh and search-box
 * listeners, then loads page 1. Managing an item runs showManagePopup, then showConfirmDialog,
 * then manageGoods, which posts to the manage endpoint. The listener and callback classes are
 * given this activity; page, keyword, goodsList and adapter are package-visible state shared with
 * them.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.SupplierShopListApdatert;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.SupplierShopListt;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索商品板块
 */

public class SupplierGoodsSearchActivity extends BaseActivity {

    @BindView(R.id.edt_homesearch)
    EditText edtHomesearch;
    @BindView(R.id.img_clear)
    AppCompatImageView imgClear;
    @BindView(R.id.img_search)
    AppCompatImageView imgSearch;
    @BindView(R.id.recy_used)
    RecyclerView recyUsed;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * The same list instance is handed to the adapter in onCreate, so clearing it also clears what
     * the adapter was built with.
     */
    List<SupplierShopListt.SupplierShop> goodsList;
    SupplierShopListApdatert adapter;
    String token;
    String keyword;
    /**
     * Pages start at 1; it is sent as "page" alongside a fixed page_size of 10.
     */
    int page = 1;
    Handler handler = new Handler();
    /**
     * Reloads only for the exact pair requestCode 103 and resultCode 102 with non-null data. It
     * clears both lists, resets page to 1, sends the request, then hands goodsList to the adapter
     * again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null){
            if (requestCode==103&&resultCode==102){
                if (data != null){
                    goodsList.clear();
                    adapter.getData().clear();
                    page = 1;
                    loadSearchResults();
                    adapter.setNewData(goodsList);
                }
            }
        }
    }

    // 从第一页重新搜索
    static void resetSearchState(SupplierGoodsSearchActivity activity) {
        // Only the page number is reset; the caller has to clear the shown results itself.
        activity.page = 1;
    }

    /**
     * The supplier id comes from the stored "ss_id" value, not from an intent. keyword + "" turns
     * a null keyword into the text "null".
     */
    final void loadSearchResults() {
        Map<String,String> map = new HashMap<>();
        String supplierId = SpUtils.getValue("ss_id","");
        map.put("token",token);
        map.put("s_id",supplierId);
        map.put("keyword",keyword+"");
        map.put("page",page+"");
        map.put("page_size","10");
        if (!HttpUtils.isNetworkAvailable(SupplierGoodsSearchActivity.this)){
            ToastUtils.showToast(SupplierGoodsSearchActivity.this,"网络不可用");
        }else {
            HttpUtils.sendRequest("/syl/v1/search_manage_goodsv",SupplierGoodsSearchActivity.this,
                    "GET",map,new GoodsSearchResultCallback(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_goods_search);
        ButterKnife.bind(this);
        token = SpUtils.getValue("token", "");
        // getStringExtra returns null when "word" is absent.
        keyword = getIntent().getStringExtra("word");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyUsed.setLayoutManager(manager);
        goodsList = new ArrayList<>();
        adapter = new SupplierShopListApdatert(goodsList);
        adapter.setOnItemChildClickListener(new SupplierGoodsSearchItemClickListener(this));
        recyUsed.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new GoodsLoadMoreListener(this), recyUsed);
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new GoodsRefreshListener(this));
        // The text is set before the watcher is added, so this first assignment does not trigger
        // it.
        edtHomesearch.setText(keyword);
        edtHomesearch.addTextChangedListener(new GoodsSearchTextWatcher(this));
        edtHomesearch.setOnEditorActionListener(new GoodsSearchEditorActionListener(this));
        // Loads page 1 with the keyword from the intent.
        loadSearchResults();
    }

    @OnClick({R.id.img_clear, R.id.txt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                edtHomesearch.setText("");
                break;
            case R.id.txt_cancel:
                finish();
                break;
        }
    }

    /**
     * The popup is focusable, so the first touch outside dismisses it. status 1 gives the delist
     * label with the down icon, and status 2 gives the list label with the up icon. Any other
     * status leaves the layout's own text. setBounds is needed because setCompoundDrawables draws
     * using the drawable's existing bounds.
     */
    final void showManagePopup(Context context, View anchor, int goodId, int position, int status) { // 商品管理弹窗：删除、编辑、上下架
        View contentView = View.inflate(context, R.layout.pop_shopmanager, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        ViewGroup.LayoutParams layoutParams = anchor.getLayoutParams();
        contentView.findViewById(R.id.txt_delete).setOnClickListener(new GoodsSortPopupClickListener(this, goodId, position, popupWindow));
        contentView.findViewById(R.id.txt_edt).setOnClickListener(new GoodsEditPopupClickListener(this, context, goodId, popupWindow));
        TextView txtDown = (TextView) contentView.findViewById(R.id.txt_down);
        if (status == 1) {
            Drawable drawable = getResources().getDrawable(R.mipmap.down_pop);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtDown.setCompoundDrawables(null, drawable, null, null);
            txtDown.setText("下架");
        } else if (status == 2) {
            Drawable drawable = getResources().getDrawable(R.mipmap.up_pop);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtDown.setCompoundDrawables(null, drawable, null, null);
            txtDown.setText("上架");
        }
        contentView.findViewById(R.id.txt_down).setOnClickListener(new GoodsFilterPopupClickListener(this, status, goodId, position, popupWindow));
        // Example: for an anchor 40 px wide and 40 px high with a layout height of 40, the popup
        // appears at x = -200 and y = 40 - 80 = -40.
        popupWindow.showAsDropDown(anchor, -anchor.getWidth() * 5, layoutParams.height - anchor.getHeight() * 2, Gravity.LEFT);
    }

    /**
     * The dialog is shown before its views are looked up; this works because dialogView was
     * already inflated. A type other than 99, 1 or 2 leaves the layout's default title.
     */
    final void showConfirmDialog(Context context, int type, int goodId, int position) { // type：99删除，1上架，2下架
        View dialogView = View.inflate(context, R.layout.dialog_updowndelete, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();
        dialog.show();
        TextView txtTitle = (TextView) dialogView.findViewById(R.id.txt_title);
        if (type == 99) {
            txtTitle.setText("是否确认删除？");
        } else if (type == 1) {
            txtTitle.setText("是否确认上架？");
        } else if (type == 2) {
            txtTitle.setText("是否确认下架？");
        }
        dialogView.findViewById(R.id.txt_cancel).setOnClickListener(new GoodsDialogCancelClickListener(this, dialog));
        dialogView.findViewById(R.id.txt_sure).setOnClickListener(new GoodsDialogConfirmClickListener(this, goodId, type, position, dialog));
    }

    /**
     * The token and supplier id are read fresh from storage instead of the fields. position is
     * passed on to GoodsDeleteCallback together with the request.
     */
    final void manageGoods(int goodId, int type, int position) {
        String userToken = SpUtils.getValue("token", "");
        String supplierId = SpUtils.getValue("ss_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", userToken);
        map.put("s_id", supplierId);
        map.put("good_id", String.valueOf(goodId));
        map.put("type", String.valueOf(type));
        if (!HttpUtils.isNetworkAvailable(SupplierGoodsSearchActivity.this)) {
            ToastUtils.showToast(SupplierGoodsSearchActivity.this, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/syl_manage_goodsv", SupplierGoodsSearchActivity.this,
                    "POST", map, new GoodsDeleteCallback(this, position));
        }
    }
}
