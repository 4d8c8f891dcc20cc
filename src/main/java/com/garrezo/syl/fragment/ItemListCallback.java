/*
 * Appends a page of items from the server reply to ClassinessFragment3's adapter. The parsed
 * ItemUsedHome data replaces dataList, which can become null.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.bean.ItemUsedHome;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.Collection;

final class ItemListCallback implements Callbacks.ValueCallback {

    final ClassinessFragment3 fragment;

    ItemListCallback(final ClassinessFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object obj) {
        final String json = JsonUtils.getResult(obj.toString());
        final ItemUsedHome itemUsedHome = new com.google.gson.Gson().fromJson(json, ItemUsedHome.class);
        fragment.dataList = itemUsedHome.data;
        // A null or empty page ends paging: the end footer shows and load-more is turned off.
        // loadMoreComplete then clears the loading state either way.
        if (fragment.dataList != null && fragment.dataList.size() > 0) {
            fragment.adapter.addData((Collection)fragment.dataList);
        } else {
            fragment.adapter.loadMoreEnd();
            fragment.adapter.setEnableLoadMore(false);
        }
        fragment.adapter.loadMoreComplete();
    }

}
