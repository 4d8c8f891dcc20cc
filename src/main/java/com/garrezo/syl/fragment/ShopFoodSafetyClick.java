/*
 * Opens the food-safety screen and passes the whole supplier details object as the imgs extra, not
 * just its images. The details are the ones captured at construction.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.garrezo.syl.activity.FoodSafetyActivity;
import com.garrezo.syl.bean.SupplierDetails;

/**
 * 描述：食品安全点击事件
 */
final class ShopFoodSafetyClick implements View.OnClickListener {
    //持有对象
    final ShopFragment fragment;
    final SupplierDetails details;

    //构造方法
    ShopFoodSafetyClick(ShopFragment fragment, SupplierDetails details) {
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), FoodSafetyActivity.class);
        intent.putExtra("imgs", details);
        fragment.startActivity(intent);
    }
}
