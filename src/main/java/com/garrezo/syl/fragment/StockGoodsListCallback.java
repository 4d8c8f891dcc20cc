/*
 * Applies a page of goods to the stock list adapter, with loadType choosing how. With 0 the list
 * is replaced; with 1 a further page is appended, or load-more ends when the page is empty.
 * loadMoreComplete runs after either case.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

final class StockGoodsListCallback implements Callbacks.ValueCallback {

    final StockPurchaseFragment fragment;

    final int loadType;

    StockGoodsListCallback(StockPurchaseFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public final void accept(Object o) {
        String code = JsonUtils.getResult(o.toString());
        final Gson gson = new Gson();
        GoodsList goodsList = gson.fromJson(code, GoodsList.class);
        // A missing data array becomes an empty list, so setNewData and the size check always get
        // a non-null list.
        fragment.goods = goodsList.data != null ? goodsList.data : new ArrayList<>();
        if (loadType == 1) {
            if (null != fragment.goods && fragment.goods.size() > 0) {
                fragment.shopStockAdapter.addData((Collection) fragment.goods);
            } else {
                // An empty page means the end of the list: the footer shows that nothing more
                // remains and load-more is turned off.
                fragment.shopStockAdapter.loadMoreEnd();
                fragment.shopStockAdapter.setEnableLoadMore(false);
            }
        } else if (loadType == 0) {
            fragment.shopStockAdapter.setNewData(fragment.goods);

        }
        // This runs for every loadType, so the adapter leaves its loading state after each
        // response.
        fragment.shopStockAdapter.loadMoreComplete();

    }
}
