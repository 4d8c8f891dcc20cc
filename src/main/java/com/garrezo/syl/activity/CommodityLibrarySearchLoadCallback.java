/*
 * Parses one page of search results. It extracts the result part of the reply and decodes it to
 * GoodsList with Gson. The data list is stored on the activity, with an empty list used when data
 * is null.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Appends each search page; an empty or null page goes to loadMoreEnd() and setEnableLoadMore(false) instead, always after
 * loadMoreComplete().
 */
final class CommodityLibrarySearchLoadCallback implements ValueCallback {
    final CommodityLibrarySearchActivity activity;

    CommodityLibrarySearchLoadCallback(CommodityLibrarySearchActivity activity) { this.activity = activity; }

    @Override
    public final void accept(Object result) {
        // getResult pulls out the result section of the reply string before Gson parses it.
        String j = JsonUtils.getResult(result.toString());
        Gson gson = new Gson();
        GoodsList goodsList = gson.fromJson(j, GoodsList.class);
        activity.goodsList = goodsList.data != null ? goodsList.data : new ArrayList<>();
        activity.adapter.loadMoreComplete();
        // After the fallback above the list is never null, so only an empty page, such as one with
        // 0 rows, ends paging.
        if (activity.goodsList != null && activity.goodsList.size() > 0) {
            activity.adapter.addData((Collection) activity.goodsList);
        } else {
            activity.adapter.loadMoreEnd();
            activity.adapter.setEnableLoadMore(false);
        }
    }
}
