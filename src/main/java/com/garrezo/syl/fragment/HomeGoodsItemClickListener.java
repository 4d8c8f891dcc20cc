/*
 * Opens the goods detail screen for a tapped home goods row. It reads the item from goodsAdapter
 * at the tapped position and passes its good_id as an extra.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.bean.HomeListBean;

/**
 * 首页商品条目点击监听器
 */
final class HomeGoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * 拿到商品ID，跳转到对应的商品详情页
     */
    final HomeFragment fragment;

    HomeGoodsItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        HomeListBean.HomeGoodsBean goodsBean = (HomeListBean.HomeGoodsBean) fragment.goodsAdapter.getData().get(i);
        int id = goodsBean.good_id;
        Intent intent = new Intent(fragment.getActivity(), CommondityDetailActivity.class);
        // good_id is converted with String.valueOf, so 42 becomes "42", the same form the banner
        // click path sends.
        intent.putExtra("good_id", String.valueOf(id));
        fragment.startActivity(intent);
    }
}
