/*
 * On a click on an item child, builds a LinkagePicker whose columns come from
 * BusinessPickerDataSource, styles it and shows it. BusinessDatePickListener then applies the pick
 * to AssetDetailBusinessActivity.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;

final class BusinessFilterItemClickListener implements BaseQuickAdapter.OnItemChildClickListener
{

    final AssetDetailBusinessActivity activity;

    BusinessFilterItemClickListener( AssetDetailBusinessActivity assetDetailBusinessActivity )
    {
        activity = assetDetailBusinessActivity;
    }

    @Override
    public final void onItemChildClick( BaseQuickAdapter adapter, View view, int i )
    {
        // A new data source and picker are made on each click, so no picker state carries over
        // between openings.
        BusinessPickerDataSource source = new BusinessPickerDataSource( activity );
         cn.qqtheme.framework.picker.LinkagePicker picker =
                new  cn.qqtheme.framework.picker.LinkagePicker<>( activity, source );
        // A touch outside closes the picker without calling the pick listener.
        picker.setCanceledOnTouchOutside(true);
        // With cycling off, the wheels stop at their first and last entries instead of wrapping.
        picker.setCycleDisable(true);
        picker.setUseWeight(true);
        picker.setCancelTextColor( activity.getResources().getColor( R.color.gray999 ) );
        picker.setTitleTextColor( activity.getResources().getColor( R.color.black333 ) );
        picker.setSubmitTextColor( activity.getResources().getColor( R.color.blue0DAFFA ) );
        picker.setTopPadding( 0 );
        picker.setTopLineColor( activity.getResources().getColor( R.color.grayeee ) );
        picker.setTopBackgroundColor( activity.getResources().getColor( R.color.grayeee ) );
        picker.setDividerVisible(true);
        picker.setTextColor( activity.getResources().getColor( R.color.black333 ) );
        // The title is a fixed string written as escapes.
        picker.setTitleText( "\u9009\u62E9\u65F6\u95F4" );
        picker.setHalfScreen(true);
        // The listener receives the picker itself so it can read the selected indices when a pick
        // arrives.
        picker.setOnPickListener( new BusinessDatePickListener( activity, picker ) );
        picker.show();
    }
}
