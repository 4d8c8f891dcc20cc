/*
 * Parses the banner response and keeps the full banner list on the fragment for click handling. It
 * passes only the image paths, in the same order, to initBanner for the home carousel.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.BannerData;
import com.garrezo.syl.net.Callbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页横幅广告响应回调监听器
 */
final class HomeBannerCallback implements Callbacks.ValueCallback {
    /**
     * 拿到广告之后，设置显示在顶部轮播图上
     */
    final HomeFragment fragment;

    HomeBannerCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        Gson gson = new Gson();
        BannerData bannerData = gson.fromJson(o.toString(), BannerData.class);
        List<String> list = new ArrayList<>();
        // bannerList and the path list share positions, and HomeBannerClickListener relies on
        // that.
        fragment.bannerList = bannerData.result;
        for (int j = 0; j < bannerData.result.size(); j++) {
            String str = bannerData.result.get(j).image_path;
            list.add(str);
        }
        fragment.initBanner(list, fragment.bannerHome);
    }
}
