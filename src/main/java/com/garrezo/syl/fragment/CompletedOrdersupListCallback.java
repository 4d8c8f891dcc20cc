package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.OrderListBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 处理订单列表响应回调。
 * <p>
 * 解析订单列表数据并更新列表。
 */
final class CompletedOrdersupListCallback implements Callbacks.ValueCallback {

    final CompletedOrdersupFragment fragment;

    CompletedOrdersupListCallback(CompletedOrdersupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        // Only the string returned by JsonUtils.getResult is parsed; the rest of the response is
        // not read here.
        String jsonString = JsonUtils.getResult(response.toString());
        Gson gson = new Gson();
        OrderListBean info = gson.fromJson(jsonString, OrderListBean.class);
        // goods is replaced, not appended. A null data field leaves goods empty, and the check
        // below then takes the empty branch.
        fragment.goods = info.data != null ? info.data : new ArrayList<>();
        fragment.adapter.loadMoreComplete();
        if (fragment.goods != null && fragment.goods.size() > 0) {
            fragment.adapter.addData((Collection) fragment.goods);
        } else {
            fragment.adapter.loadMoreEnd();
            fragment.adapter.setEnableLoadMore(false);
        }
    }
}
