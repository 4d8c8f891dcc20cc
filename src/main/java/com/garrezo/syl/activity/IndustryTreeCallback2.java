package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.IndustryTree;
import com.garrezo.syl.net.Callbacks;

import cn.qqtheme.framework.a.a_2;

final class IndustryTreeCallback2 implements Callbacks.ValueCallback {
    private final DataModificationbActivity activity;

    IndustryTreeCallback2(DataModificationbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object object) {
        Gson gson = new Gson();
        // Parsed from the whole response, not from getResult as the other callbacks do.
        activity.industryTree = gson.fromJson(object.toString(), IndustryTree.class);
        for (IndustryTree.Industry industry : activity.industryTree.result) {
            // Appends without clearing, so each response adds its top-level names to what
            // logoPaths already holds.
            activity.logoPaths.add(industry.name);
        }
        DataModificationbActivity activity = this.activity;
        // The provider reads logoPaths and industryTree, so both must be filled before the picker
        // is built.
        IndustryPickerDataProvider provider = new IndustryPickerDataProvider(activity);
        a_2 picker = new a_2<>(activity, provider);
        picker.g();
        picker.h();
        picker.a();
        picker.f(activity.getResources().getColor(R.color.gray999));
        picker.h(activity.getResources().getColor(R.color.black333));
        picker.g(activity.getResources().getColor(R.color.blue0DAFFA));
        picker.e(0);
        picker.c(activity.getResources().getColor(R.color.grayeee));
        picker.d(activity.getResources().getColor(R.color.grayeee));
        picker.f();
        picker.a(activity.getResources().getColor(R.color.black333));
        picker.a("选择行业标签");
        // The listener gets this picker to read the chosen indexes back.
        picker.setOnPickListener(new IndustryPickerListener(activity, picker));
        picker.m();
    }
}
