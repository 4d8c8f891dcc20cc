/*
 * Opens the goods detail screen when a row in the classification goods list is tapped.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.bean.GoodsList;

final class ClassificationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final com.garrezo.syl.fragment.ClassificationFragment fragment;

    ClassificationItemClickListener(ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int goodId = ((GoodsList.Goods) fragment.threeAdapter.getData().get(i)).good_id;
        Intent intent = new Intent(fragment.getActivity(), CommondityDetailActivity.class);
        // The int id is converted with String.valueOf, so the detail screen receives it as a
        // String extra, not an int.
        intent.putExtra("good_id", String.valueOf(goodId));
        fragment.startActivity(intent);
    }
}
