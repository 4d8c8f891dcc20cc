/*
 * Opens a half-screen year and month picker whenever a child view in an asset-detail list item is
 * clicked. The picker draws its columns from the date provider and reports the choice to the pick
 * listener.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;

final class AssetDetailItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AssetDetailActivity activity;

    AssetDetailItemClickListener(AssetDetailActivity assetDetailActivity) {
        this.activity = assetDetailActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // A new picker is built on every click and the item position is ignored, so the result is
        // the same for any row.
        cn.qqtheme.framework.picker.LinkagePicker picker = new cn.qqtheme.framework.picker.LinkagePicker<>(this.activity, new AssetDetailDatePickerProvider(this.activity));
        picker.setCanceledOnTouchOutside(true);
        picker.setCycleDisable(true);
        picker.setUseWeight(true);
        picker.setCancelTextColor(this.activity.getResources().getColor(R.color.gray999));
        picker.setTitleTextColor(this.activity.getResources().getColor(R.color.black333));
        picker.setSubmitTextColor(this.activity.getResources().getColor(R.color.blue0DAFFA));
        picker.setTopPadding(0);
        picker.setTopLineColor(this.activity.getResources().getColor(R.color.grayeee));
        picker.setTopBackgroundColor(this.activity.getResources().getColor(R.color.grayeee));
        picker.setDividerVisible(true);
        picker.setTextColor(this.activity.getResources().getColor(R.color.black333));
        picker.setTitleText("选择时间");
        picker.setHalfScreen(true);
        // The listener gets the picker itself so it can read the selected indices after the choice
        // is confirmed.
        picker.setOnPickListener(new AssetDetailDatePickListener(this.activity, picker));
        picker.show();
    }
}
