/*
 * Parses a goods list reply for CommodityFragment and applies it to the adapter according to the
 * request type: type 1 appends a page and type 0 replaces the list. An empty or missing data array
 * on type 1 ends load-more and turns it off.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

final class CommodityDataCallback implements ValueCallback {
    final CommodityFragment fragment;
    final int type;

    CommodityDataCallback(CommodityFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void accept(Object response) {
        String resultJson = JsonUtils.getResult(response.toString());
        GoodsList goodsResult = new Gson().fromJson(resultJson, GoodsList.class);
        // A null data array becomes an empty list, so fragment.goodsList is never null after this
        // line.
        fragment.goodsList = goodsResult.data != null ? goodsResult.data : new ArrayList<>();

        if (type == 1) { // 加载更多
            if (fragment.goodsList != null && fragment.goodsList.size() > 0) {
                fragment.classitionAdapter.addData((Collection) fragment.goodsList);
            } else {
                if (fragment.classitionAdapter != null) {
                    fragment.classitionAdapter.loadMoreEnd();
                    fragment.classitionAdapter.setEnableLoadMore(false);
                }
            }
        } else { // 刷新
            // Types other than 0 and 1 change no rows, but they still finish the load-more state
            // below.
            if (type == 0) {
                fragment.classitionAdapter.setNewData(fragment.goodsList);
            }
        }
        // This runs for every type, so the loading footer closes even after loadMoreEnd.
        fragment.classitionAdapter.loadMoreComplete();
    }
}
