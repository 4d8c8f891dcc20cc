/*
 * Supplies the year and month columns of the asset-detail date picker from lists held by the
 * activity.
 */
package com.garrezo.syl.activity;

import android.support.annotation.NonNull;

import java.util.List;

final class AssetDetailDatePickerProvider extends cn.qqtheme.framework.picker.LinkagePicker.DataProvider {
    final AssetDetailActivity activity;

    AssetDetailDatePickerProvider(AssetDetailActivity assetDetailActivity) {
        this.activity = assetDetailActivity;
    }

    @Override
    @NonNull
    public final List<String> provideFirstData() {
        return this.activity.yearOptions;
    }

    @Override
    @NonNull
    public final List<String> provideSecondData(int i) {
        // The activity's monthOptions list is rebuilt in place on every call. The pick listener
        // later indexes that same list, so both must see it.
        this.activity.monthOptions.clear();
        int month = 1;
        // The current year only offers months up to the current one.
        if (this.activity.currentYear.equals(this.activity.yearOptions.get(i))) {
            // For example, with currentMonth 5 this gives "1" to "5"; any other year gets "1" to
            // "12".
            for (month = 1; month <= this.activity.currentMonth; month++) {
                this.activity.monthOptions.add(String.valueOf(month));
            }
        } else {
            while (month <= 12) {
                this.activity.monthOptions.add(String.valueOf(month));
                month++;
            }
        }
        return this.activity.monthOptions;
    }
}
