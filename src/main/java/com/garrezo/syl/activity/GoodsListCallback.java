/*
 * Takes one page of search results, parses it with Gson into GoodsList and appends its items to
 * the search screen's adapter; an empty or missing page ends paging by turning load-more off.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

final class GoodsListCallback implements Callbacks.ValueCallback {
    final PurchaseManageSearchActivity activity;

    GoodsListCallback(PurchaseManageSearchActivity purchaseManageSearchActivity) {
        this.activity = purchaseManageSearchActivity;
    }

    @Override
    public final void accept(Object object) {
        Gson gson = new Gson();
        GoodsList goodsList = gson.fromJson(JsonUtils.getResult(object.toString()), GoodsList.class);
        // A null data field becomes an empty list, so the check below treats it as the last page;
        // goodsList is replaced by this page, not added to.
        this.activity.goodsList = goodsList.data != null ? goodsList.data : new ArrayList<>();
        this.activity.adapter.loadMoreComplete();
        if (this.activity.goodsList == null || this.activity.goodsList.size() <= 0) {
            this.activity.adapter.loadMoreEnd();
            this.activity.adapter.setEnableLoadMore(false);
            return;
        }
        this.activity.adapter.addData((Collection) this.activity.goodsList);
    }
}
