package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.GoodsList;

/**
 * Reacts only to taps on a row's txt_add child view; the goods at that position is passed to
 * CommodityLibraryActivity.addGoodsToWarehouse.
 */
final class CommodityLibraryItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CommodityLibraryActivity activity;

    CommodityLibraryItemClickListener(CommodityLibraryActivity activity) { this.activity = activity; }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.txt_add) {
            activity.addGoodsToWarehouse((GoodsList.Goods) activity.shopThreeAdapter.getData().get(position));
        }
    }
}
