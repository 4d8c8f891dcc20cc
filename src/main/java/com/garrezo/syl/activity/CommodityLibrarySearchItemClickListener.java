package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.GoodsList;

/**
 * Only taps on a row's txt_add view act; the goods at that position goes to
 * CommodityLibrarySearchActivity.addGoodsToWarehouse.
 */
final class CommodityLibrarySearchItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CommodityLibrarySearchActivity activity;

    CommodityLibrarySearchItemClickListener(CommodityLibrarySearchActivity activity) { this.activity = activity; }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.txt_add) {
            activity.addGoodsToWarehouse((GoodsList.Goods)activity.adapter.getData().get(position));
        }
    }
}
