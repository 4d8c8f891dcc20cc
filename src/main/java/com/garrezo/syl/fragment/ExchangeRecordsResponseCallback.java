/*
 * Parses one page of exchange records from the response's result part, stores it on the fragment
 * and appends it to the adapter. An empty page ends and disables load-more.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.ExchangeRecordsBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.Collection;

/**
 * 兑换记录响应回调监听器
 */
final class ExchangeRecordsResponseCallback implements Callbacks.ValueCallback {
    /**
     * 显示到视图上
     */
    final ExchangeRecordsFragment fragment;

    ExchangeRecordsResponseCallback(ExchangeRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        String s = JsonUtils.getResult(o.toString());
        Gson gson = new Gson();
        ExchangeRecordsBean bean = gson.fromJson(s, ExchangeRecordsBean.class);
        // Unlike the other list callbacks, a missing data list is stored as null rather than
        // replaced by an empty list.
        fragment.exchangeOrders = bean.data;
        fragment.adapter.loadMoreComplete();
        // A null or empty data list goes to the else branch instead of addData((Collection)).
        if (fragment.exchangeOrders != null && fragment.exchangeOrders.size() > 0) {
            fragment.adapter.addData((Collection) fragment.exchangeOrders);
        } else {
            fragment.adapter.loadMoreEnd();
            fragment.adapter.setEnableLoadMore(false);
        }
    }
}
