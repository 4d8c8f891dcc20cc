package com.garrezo.syl.activity;

final class AssetDetailDatePickListener implements cn.qqtheme.framework.a.a_2.c_2 {
    final cn.qqtheme.framework.a.a_2 picker;
    final AssetDetailActivity activity;

    AssetDetailDatePickListener(AssetDetailActivity assetDetailActivity, cn.qqtheme.framework.a.a_2 datePicker) {
        this.activity = assetDetailActivity;
        this.picker = datePicker;
    }

    @Override
    public final void a() {
        int yearIndex = this.picker.b();
        int monthIndex = this.picker.c();
        // Both indices refer to the lists as the provider last built them, so monthOptions holds
        // only the selected year's months.
        this.activity.year = this.activity.yearOptions.get(yearIndex);
        this.activity.month = this.activity.monthOptions.get(monthIndex);
        // Old rows are cleared and paging reset before loadFundList, so results for the new month
        // are not added after the old ones.
        this.activity.capitalDetails.clear();
        this.activity.adapter.e().clear();
        this.activity.resetPage();
        this.activity.endTradeMonth = "0";
        this.activity.loadFundList();
        this.activity.adapter.a(this.activity.capitalDetails);
    }
}
