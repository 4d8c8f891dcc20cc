/*
 * Parses the home category labels from the response's result part and installs a new
 * LablesHomeAdapter on the home recycler. Its click listener switches to the classification tab.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.adapter.LablesHomeAdapter;
import com.garrezo.syl.bean.HomeCateBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

/**
 * 首页分类标签响应回调监听器
 */
final class HomeCateCallback implements Callbacks.ValueCallback {
    /**
     * 在监听器中构造分类标签列表数据适配器
     */
    final HomeFragment fragment;

    HomeCateCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        String s = JsonUtils.getResult(o.toString());
        Gson gson = new Gson();
        HomeCateBean homeCateBean = gson.fromJson(s, HomeCateBean.class);
        // Each response builds a fresh adapter, so labels from an earlier call are dropped rather
        // than merged.
        LablesHomeAdapter lablesHomeAdapter = new LablesHomeAdapter(homeCateBean.data);
        lablesHomeAdapter.setOnItemClickListener(new HomeCateItemClickListener(this));
        fragment.recylerHome.setAdapter(lablesHomeAdapter);
        lablesHomeAdapter.notifyDataSetChanged();
    }
}
