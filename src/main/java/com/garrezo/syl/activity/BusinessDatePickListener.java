/*
 * Applies a year and month chosen in the LinkagePicker to AssetDetailBusinessActivity. It then
 * clears the loaded details and adapter data, resets the query and endTradeMonth, and reloads the
 * list for that period.
 */
package com.garrezo.syl.activity;

final class BusinessDatePickListener implements  cn.qqtheme.framework.picker.LinkagePicker.OnPickListener
{

    final AssetDetailBusinessActivity activity;
    final  cn.qqtheme.framework.picker.LinkagePicker picker;

    BusinessDatePickListener( AssetDetailBusinessActivity assetDetailBusinessActivity,  cn.qqtheme.framework.picker.LinkagePicker datePicker )
    {
        activity = assetDetailBusinessActivity;
        picker = datePicker;
    }

    @Override
    public final void onPicked(String firstItem, String secondItem, String thirdItem)
    {
        // The picker's selected indices are used instead of the strings passed in. They index
        // yearOptions and monthOptions, the same lists BusinessPickerDataSource gave the picker.
        int i = picker.getSelectedFirstIndex();
        int j = picker.getSelectedSecondIndex();
        activity.year = activity.yearOptions.get( i );
        // monthOptions holds "1" upward, so a second index of 2 gives month "3".
        activity.month = activity.monthOptions.get( j );
        activity.capitalDetails.clear();
        activity.adapter.getData().clear();
        activity.resetQuery();
        activity.endTradeMonth = "0";
        // loadFundList runs after the reset, so the request starts from the cleared state.
        activity.loadFundList();
        activity.adapter.setNewData( activity.capitalDetails );
    }
}
