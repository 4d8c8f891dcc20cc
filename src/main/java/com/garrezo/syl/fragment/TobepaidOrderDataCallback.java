/*
 * Parses one page of to-be-paid orders from a server reply and appends it to the fragment's
 * adapter. An empty or missing page stops further paging.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.OrderListBean;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

final class TobepaidOrderDataCallback implements com.garrezo.syl.net.Callbacks.ValueCallback
{
    final TobepaidOrderFragment fragment;

    TobepaidOrderDataCallback(TobepaidOrderFragment setFragment)
    {
        this.fragment = setFragment;
    }

    @Override
    public final void accept(Object value)
    {
        String data;// 提取响应成功的数据
        Gson gson;// 这里直接解析的data
        OrderListBean bean;// 这里直接解析的data

        data = JsonUtils.getData(value.toString());
        gson = new Gson();
        bean = gson.fromJson(data, OrderListBean.class);
        // Missing data becomes an empty list, which the check below treats as the last page.
        this.fragment.orders = bean.data != null ? bean.data : new ArrayList<>();

        // adapter.loadMoreComplete() runs before the check, so it happens for empty and non-empty pages alike.
        this.fragment.adapter.loadMoreComplete();

        if (this.fragment.orders != null && this.fragment.orders.size() > 0)
        {
            this.fragment.adapter.addData((Collection) this.fragment.orders);
            return;
        }

        // Reached only for an empty page: it marks the end and disables load-more, so no further
        // page is requested.
        this.fragment.adapter.loadMoreEnd();
        this.fragment.adapter.setEnableLoadMore(false);
    }

}
