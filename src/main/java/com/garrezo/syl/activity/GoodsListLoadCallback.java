package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.GoodsList;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Applies one goods response; loadMode 0 replaces the list, 1 appends, and an empty or null page
 * in mode 1 goes to loadMoreEnd() and setEnableLoadMore(false).
 */
final class GoodsListLoadCallback implements ValueCallback {
    final CommodityLibraryActivity activity;
    final int loadMode;

    GoodsListLoadCallback(CommodityLibraryActivity activity, int i) {
        this.activity = activity;
        loadMode = i;
    }

    @Override
    public final void accept(Object result) {
        String j = JsonUtils.getResult(result.toString());
        Gson gson = new Gson();
        GoodsList goodsList = gson.fromJson(j, GoodsList.class);
        // goodsList is reassigned to this response's data alone and never holds earlier pages.
        activity.goodsList = goodsList.data != null ? goodsList.data : new ArrayList<>();

        // mode 1 appends the next page, mode 0 replaces the list
        if (loadMode == 1) {
            if (activity.goodsList != null && activity.goodsList.size() > 0) {
                activity.shopThreeAdapter.addData((Collection) activity.goodsList);
            } else {
                activity.shopThreeAdapter.loadMoreEnd();
                activity.shopThreeAdapter.setEnableLoadMore(false);
            }
        } else if (loadMode == 0) {
            activity.shopThreeAdapter.setNewData(activity.goodsList);
        }

        // loadMoreComplete() runs for every mode, including values other than 0 and 1.
        activity.shopThreeAdapter.loadMoreComplete();
    }
}
