/*
 * Applies a year and month chosen in the linkage picker, then reloads the fund list from the first
 * page for that period.
 */
package com.garrezo.syl.activity;

final class AssetDetailDatePickListener implements cn.qqtheme.framework.picker.LinkagePicker.OnPickListener {
    final cn.qqtheme.framework.picker.LinkagePicker picker;
    final AssetDetailActivity activity;

    AssetDetailDatePickListener(AssetDetailActivity assetDetailActivity, cn.qqtheme.framework.picker.LinkagePicker datePicker) {
        this.activity = assetDetailActivity;
        this.picker = datePicker;
    }

    @Override
    public final void onPicked(String firstItem, String secondItem, String thirdItem) {
        // Indices are read from the picker rather than from the passed strings. monthOptions was
        // rebuilt for the chosen year, so the month index lines up with it.
        int yearIndex = this.picker.getSelectedFirstIndex();
        int monthIndex = this.picker.getSelectedSecondIndex();
        this.activity.year = this.activity.yearOptions.get(yearIndex);
        this.activity.month = this.activity.monthOptions.get(monthIndex);
        if (this.activity.capitalDetails != null) {
            this.activity.capitalDetails.clear();
        }
        // Both lists are emptied and paging is reset so that records from the old period are not
        // mixed with the new ones.
        this.activity.adapter.getData().clear();
        this.activity.resetPage();
        this.activity.endTradeMonth = "0";
        this.activity.loadFundList();
        this.activity.adapter.setNewData(this.activity.capitalDetails);
    }
}
