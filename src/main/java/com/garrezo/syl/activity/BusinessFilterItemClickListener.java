package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;

/**
 * Any item child click opens a year and month picker. The clicked position is not used.
 */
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
        // A new data source and picker are built on every click, so no picker state carries over
        // between clicks.
        BusinessPickerDataSource source = new BusinessPickerDataSource( activity );
         cn.qqtheme.framework.a.a_2 picker =
                new  cn.qqtheme.framework.a.a_2<>( activity, source );
        picker.g();
        picker.h();
        picker.a();
        picker.f( activity.getResources().getColor( R.color.gray999 ) );
        picker.h( activity.getResources().getColor( R.color.black333 ) );
        picker.g( activity.getResources().getColor( R.color.blue0DAFFA ) );
        picker.e( 0 );
        picker.c( activity.getResources().getColor( R.color.grayeee ) );
        picker.d( activity.getResources().getColor( R.color.grayeee ) );
        picker.f();
        picker.a( activity.getResources().getColor( R.color.black333 ) );
        picker.a( "\u9009\u62E9\u65F6\u95F4" );
        picker.p();
        picker.setOnPickListener( new BusinessDatePickListener( activity, picker ) );
        picker.m();
    }
}
