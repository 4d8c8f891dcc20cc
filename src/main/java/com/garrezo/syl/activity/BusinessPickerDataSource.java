/*
 * Supplies the LinkagePicker's columns. The first is the activity's yearOptions, and the second is
 * rebuilt in monthOptions for the chosen year. Both lists belong to the activity, so
 * BusinessDatePickListener can index them with the picker's selections.
 */
package com.garrezo.syl.activity;

import android.support.annotation.NonNull;

import java.util.List;

final class BusinessPickerDataSource extends  cn.qqtheme.framework.picker.LinkagePicker.DataProvider
{

    final AssetDetailBusinessActivity activity;

    BusinessPickerDataSource( AssetDetailBusinessActivity assetDetailBusinessActivity )
    {
        activity = assetDetailBusinessActivity;
    }

    @Override
    @NonNull
    public final List<String> provideFirstData()
    {
        return activity.yearOptions;
    }

    @Override
    @NonNull
    public final List<String> provideSecondData( int i )
    {
        // Emptied first so months from the previous year do not remain.
        activity.monthOptions.clear();
        // the current year only offers the months up to the current one
        if( activity.currentYear.equals( activity.yearOptions.get( i ) ) )
        {
            // For the current year with currentMonth 5, the list becomes "1" to "5".
            for( int j = 1; j <= activity.currentMonth; j++ )
            {
                activity.monthOptions.add( String.valueOf( j ) );
            }

        }
        else
        {
            // Any other year gets all twelve months, "1" to "12".
            for( int k = 1; k <= 12; k++ )
            {
                activity.monthOptions.add( String.valueOf( k ) );
            }

        }
        // The same list object is returned each time and refilled in place.
        return activity.monthOptions;
    }
}
