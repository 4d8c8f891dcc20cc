package com.garrezo.syl.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;

/**
 * Any item tap opens the same year and month picker; the tapped view and position are not used.
 */
final class AssetDetailItemClickListener implements BaseQuickAdapter.a_2 {
    final AssetDetailActivity activity;

    AssetDetailItemClickListener(AssetDetailActivity assetDetailActivity) {
        this.activity = assetDetailActivity;
    }

    @Override
    public final void a(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // A new picker is built on each tap, with AssetDetailDatePickerProvider supplying year and
        // month options from the activity's lists.
        cn.qqtheme.framework.a.a_2 picker = new cn.qqtheme.framework.a.a_2<>(this.activity, new AssetDetailDatePickerProvider(this.activity));
        picker.g();
        picker.h();
        picker.a();
        picker.f(this.activity.getResources().getColor(R.color.gray999));
        picker.h(this.activity.getResources().getColor(R.color.black333));
        picker.g(this.activity.getResources().getColor(R.color.blue0DAFFA));
        picker.e(0);
        picker.c(this.activity.getResources().getColor(R.color.grayeee));
        picker.d(this.activity.getResources().getColor(R.color.grayeee));
        picker.f();
        picker.a(this.activity.getResources().getColor(R.color.black333));
        picker.a("选择时间");
        picker.p();
        picker.setOnPickListener(new AssetDetailDatePickListener(this.activity, picker));
        picker.m();
    }
}
