package com.garrezo.syl.activity;

final class BusinessDatePickListener implements  cn.qqtheme.framework.a.a_2.c_2
{

    final AssetDetailBusinessActivity activity;
    final  cn.qqtheme.framework.a.a_2 picker;

    BusinessDatePickListener( AssetDetailBusinessActivity assetDetailBusinessActivity,  cn.qqtheme.framework.a.a_2 datePicker )
    {
        activity = assetDetailBusinessActivity;
        picker = datePicker;
    }

    @Override
    public final void a()
    {
        // The picker returns indexes, so monthOptions must still hold the months of the selected
        // year when this runs.
        int i = picker.b();
        int j = picker.c();
        activity.selectedYear = activity.yearOptions.get( i );
        activity.selectedMonth = activity.monthOptions.get( j );
        activity.capitalDetails.clear();
        activity.adapter.getData().clear();
        activity.resetQuery();
        // This reloads from the start for the picked month, like a refresh, but without calling
        // initDate.
        activity.endTradeMonth = "0";
        activity.loadFundList();
        activity.adapter.a( activity.capitalDetails );
    }
}
