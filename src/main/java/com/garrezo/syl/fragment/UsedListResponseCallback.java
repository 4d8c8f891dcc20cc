package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.ItemUsedHome;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Adds each response's page of used items below the rows already shown. A null or empty data list
 * takes the else branch and is never handed to the adapter.
 */
final class UsedListResponseCallback implements com.garrezo.syl.net.Callbacks.ValueCallback {
    final UsedListFragment fragment;

    UsedListResponseCallback(UsedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        String results = com.garrezo.syl.utils.JsonUtils.getResult(value.toString());
        ItemUsedHome itemUsedHome = new Gson().fromJson(results, ItemUsedHome.class);
        fragment.items = itemUsedHome.data != null ? itemUsedHome.data : new ArrayList<>();
        if (fragment.items != null && fragment.items.size() > 0) {
            fragment.adapter.addData((Collection) fragment.items);
            fragment.adapter.loadMoreComplete();
        } else {
            fragment.adapter.loadMoreEnd();
            fragment.adapter.setEnableLoadMore(false);
        }
    }
}
