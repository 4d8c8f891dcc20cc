/*
 * Handles a tap on any child view of a goods-detail row the same way, since onItemChildClick never
 * checks view.getId(): that row's entry opens in AddGoodsdetailActivity.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.bean.GoodsdetlabBean;

/**
 * The edit icon opens the tapped entry in AddGoodsdetailActivity; request 102 writes the result
 * back at selectedIndex.
 */
final class GoodDetailItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final GoodDetailListActivity activity;

    GoodDetailItemClickListener(GoodDetailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before startActivityForResult, so the row index is already in place when the
        // result for request 102 comes back.
        activity.selectedIndex = position;
        Intent intent = new Intent(activity, AddGoodsdetailActivity.class);
        intent.putExtra("info", (GoodsdetlabBean) adapter.getData().get(position));
        activity.startActivityForResult(intent, 102);
    }
}
