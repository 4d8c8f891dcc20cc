/*
 * Opens CommondityDetailActivity for the tapped goods row, passing its numeric good_id as a string
 * extra under the key good_id.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.bean.GoodsList;

final class CommodityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CommodityFragment fragment;

    CommodityItemClickListener(CommodityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The row comes from classitionAdapter's own data at index i, not from the adapter
        // argument.
        int good_id = ((GoodsList.Goods) fragment.classitionAdapter.getData().get(i)).good_id;
        Intent intent = new Intent(fragment.getActivity(), CommondityDetailActivity.class);
        intent.putExtra("good_id", String.valueOf(good_id));
        fragment.startActivity(intent);
    }
}
