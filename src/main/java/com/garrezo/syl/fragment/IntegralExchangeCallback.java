/*
 * Parses one page of exchange items from the response's result part, stores it as the fragment's
 * itemList and appends it to the adapter. An empty page ends and disables load-more.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.ItemUsedHome;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 积分兑换响应回调监听器
 */
final class IntegralExchangeCallback implements Callbacks.ValueCallback {
    /**
     * 让异步服务端返回的信息显示在适配器中
     */
    final IntegralExchaneFragment fragment;

    IntegralExchangeCallback(IntegralExchaneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        String s = JsonUtils.getResult(o.toString());
        Gson gson = new Gson();
        ItemUsedHome homeLabelBean = gson.fromJson(s, ItemUsedHome.class);
        // Missing data becomes an empty list, so itemList is never null after this line.
        fragment.itemList = homeLabelBean.data != null ? homeLabelBean.data : new ArrayList<>();
        // Null or empty data goes to the else branch, so addData((Collection)) only gets a non-empty
        // list.
        if (fragment.itemList != null && fragment.itemList.size() > 0) {
            fragment.adapter.addData((Collection) fragment.itemList);
            // loadMoreComplete is called only after a non-empty page has been added.
            fragment.adapter.loadMoreComplete();
        } else {
            fragment.adapter.loadMoreEnd();
            fragment.adapter.setEnableLoadMore(false);
        }
    }
}
