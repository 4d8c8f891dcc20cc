/*
 * Handles one page of goods search results. It unwraps the reply's result JSON, parses it with
 * Gson into SupplierShopListt and stores the page in the activity's goodsList. The page is then
 * appended to the adapter, or load-more ends when the page is empty.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.SupplierShopListt;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

final class GoodsSearchResultCallback implements Callbacks.ValueCallback {
    final SupplierGoodsSearchActivity activity;

    GoodsSearchResultCallback(SupplierGoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        String json = JsonUtils.getResult(o.toString());
        Gson gson = new Gson();
        SupplierShopListt result = gson.fromJson(json, SupplierShopListt.class);
        activity.goodsList = result.data != null ? result.data : new ArrayList<>();
        activity.adapter.loadMoreComplete();
        // An empty page means no further results, so load-more is marked ended and disabled and
        // the adapter stops asking.
        if (activity.goodsList == null || activity.goodsList.size() <= 0) {
            activity.adapter.loadMoreEnd();
            activity.adapter.setEnableLoadMore(false);
        } else {
            activity.adapter.addData((Collection) activity.goodsList);
        }
    }
}
