/*
 * Handles the add button inside each goods row of the stock purchase list. Goods with
 * specifications go to SpecificationsLoader so a variant can be chosen. Other goods are added
 * directly as one unit by posting to the purchase cart endpoint, and StockAddToCartCallback
 * animates the result. Both paths use the saved token and the add button found by position.
 */
package com.garrezo.syl.fragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.SpecificationsLoader;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

final class StockAddToCartClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final StockPurchaseFragment fragment;

    StockAddToCartClickListener(StockPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the add button id is handled; clicks on any other child view fall through the
        // switch.
        switch (view.getId()) {
            case R.id.txt_add:
                String token = SpUtils.getValue("token", "");
                // The goods item is taken from the adapter's current data at the clicked position.
                GoodsList.Goods good = (GoodsList.Goods) fragment.shopStockAdapter.getData().get(position);

                // The button is looked up in the recycler view by position so the fly animation
                // can start from it.
                TextView addtocart = (TextView) BaseQuickAdapter.getViewByPosition(fragment.recyclerContent, position, R.id.txt_add);

                if (good.is_specifications == 1) {//采购商品 有规格
                    SpecificationsLoader.fetchPurchaseSpecifications(token, good.good_id, addtocart, fragment.tvMessageNum, fragment.getActivity(), fragment.rlForcart);
                } else {

                    // The store id saved under ss_id is sent as s_id together with the goods'
                    // specifications id, and the quantity is fixed at 1.
                    String s_id = SpUtils.getValue("ss_id", "");
                    Map<String, String> map = new HashMap<>();
                    map.put("token", token);
                    map.put("s_id", s_id);
                    map.put("specifications_id", good.specifications_id + "");
                    map.put("num", "1");
                    // When offline, a toast is shown and nothing is sent.
                    if(!HttpUtils.isNetworkAvailable(fragment.getContext())){ToastUtils.show(fragment.getActivity(), "网络不可用"); return;}
                    HttpUtils.sendRequest("/syl/v2/purchase_join_shop", fragment.getActivity(), "POST", map, new StockAddToCartCallback(this, addtocart));
                }
                break;
        }

    }
}
