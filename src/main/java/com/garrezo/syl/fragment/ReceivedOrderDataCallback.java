/*
 * Handles an order-list response for the received-orders page. The result part of the JSON is
 * parsed with Gson into OrderListBean. Its goods replace the fragment's goodsList, so that field
 * holds only the latest page while the adapter keeps adding pages. The load-more footer is
 * released before the page is appended.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.OrderListBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 描述：收货订单页展示的数据获取成功之后调用的回调
 */
final class ReceivedOrderDataCallback implements Callbacks.ValueCallback {
    //持有对象
    final SReceivedOrderFragment fragment;

    //构造方法
    ReceivedOrderDataCallback(SReceivedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        //获取result部分数据
        String result = JsonUtils.getResult(response.toString());
        //JSON解析
        OrderListBean bean = new Gson().fromJson(result, OrderListBean.class);
        //获取数据集合
        fragment.goodsList = bean.data != null ? bean.data : new ArrayList<>();
        //清除写数据
        fragment.adapter.loadMoreComplete();
        //判断数据集合是否为null
        if (fragment.goodsList != null && fragment.goodsList.size() > 0) {
            //为RecyclerView填充数据
            fragment.adapter.addData((Collection) fragment.goodsList);
        } else {
            // An empty page shows the no-more footer and turns load-more off. This includes a page
            // whose data is missing from the JSON and so became an empty list.
            fragment.adapter.loadMoreEnd();
            fragment.adapter.setEnableLoadMore(false);
        }
    }
}
