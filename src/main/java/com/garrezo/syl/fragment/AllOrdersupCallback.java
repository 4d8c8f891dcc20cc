/*
 * Handles one response of the order list request for AllOrdersupFragment. The raw result is
 * unwrapped by JsonUtils, parsed with Gson into OrderListBean, and its data is appended to the
 * fragment's adapter as the next page. An empty page ends paging.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.OrderListBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

final class AllOrdersupCallback implements Callbacks.ValueCallback {
    final AllOrdersupFragment fragment;

    AllOrdersupCallback(AllOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        String json = JsonUtils.getResult(result.toString());
        OrderListBean bean = new Gson().fromJson(json, OrderListBean.class);
        // A null data list becomes an empty list, so the size check below treats it as the last
        // page and switches load-more off.
        fragment.goods = bean.data != null ? bean.data : new ArrayList<>();
        fragment.adapter.loadMoreComplete();
        if (fragment.goods != null && this.fragment.goods.size() > 0) {
            fragment.adapter.addData((Collection) fragment.goods);
        } else {
            fragment.adapter.loadMoreEnd();
            fragment.adapter.setEnableLoadMore(false);
        }
    }
}
