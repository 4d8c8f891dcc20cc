/*
 * Parses one page of home goods from the response's result part, stores it as the fragment's
 * goodsList and appends it to goodsAdapter. An empty page ends and disables load-more.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.HomeListBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 首页商品信息响应回调监听器
 */
final class HomeGoodsCallback implements Callbacks.ValueCallback {
    /**
     * 拿到数据之后，再更新显示在视图上
     */
    final HomeFragment fragment;

    HomeGoodsCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        String s = JsonUtils.getResult(o.toString());
        Gson gson = new Gson();
        HomeListBean homeListBean = gson.fromJson(s, HomeListBean.class);
        // A missing data list becomes an empty list, so goodsList is non-null afterwards.
        fragment.goodsList = homeListBean.data != null ? homeListBean.data : new ArrayList<>();
        // Null or empty data takes the else branch, so addData((Collection)) only gets a non-empty list.
        if (fragment.goodsList != null && fragment.goodsList.size() > 0) {
            fragment.goodsAdapter.addData((Collection) fragment.goodsList);
            // Here loadMoreComplete runs only after a non-empty page, unlike the delivered orders
            // callback.
            fragment.goodsAdapter.loadMoreComplete();
        } else {
            fragment.goodsAdapter.loadMoreEnd();
            fragment.goodsAdapter.setEnableLoadMore(false);
        }
    }
}
