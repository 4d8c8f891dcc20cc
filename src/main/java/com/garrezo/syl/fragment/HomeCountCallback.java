package com.garrezo.syl.fragment;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

/**
 * 首页计数响应回调监听器
 */
final class HomeCountCallback implements Callbacks.ValueCallback {
    /**
     * 拿到数量后更新首页显示
     */
    final HomeFragment fragment;

    HomeCountCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The "count" field is taken from the result part of the response and passed to showMessageCount
     * unchanged.
     */
    @Override
    public void accept(Object o) {
        String s = JsonUtils.getResult(o.toString());
        Integer count = JsonUtils.getInt2(s, "count");
        fragment.showMessageCount(count);
    }
}
