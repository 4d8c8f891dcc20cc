/*
 * Item click listener for the real-environment list. Every tapped item opens the same
 * real-environment screen with the full supplier details as the info extra. The tapped position
 * does not change what is opened.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.activity.RealEnvironmentActivity;
import com.garrezo.syl.bean.SupplierDetails;

/**
 * 描述：真实环境点击事件
 */
final class ShopRealEnvironmentClick implements BaseQuickAdapter.OnItemClickListener {
    //持有对象
    final ShopFragment fragment;
    final SupplierDetails details;

    //构造方法
    ShopRealEnvironmentClick(ShopFragment fragment, SupplierDetails details) {
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), RealEnvironmentActivity.class);
        intent.putExtra("info", details);
        fragment.startActivity(intent);
    }
}
