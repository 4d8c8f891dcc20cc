/*
 * Parses the raw industry tree response, fills the first-column name list, then builds and shows
 * the two-level industry picker wired to IndustryPickerDataProvider and IndustryPickerListener.
 * The tree and the name list must both be in place before show, because the provider and listener
 * read them from the activity whenever the picker asks.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.IndustryTree;
import com.garrezo.syl.net.Callbacks;

import cn.qqtheme.framework.picker.LinkagePicker;

final class IndustryTreeCallback2 implements Callbacks.ValueCallback {
    private final DataModificationbActivity activity;

    IndustryTreeCallback2(DataModificationbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        Gson gson = new Gson();
        // Unlike the other callbacks here, the whole response string is parsed, not
        // JsonUtils.getResult of it.
        activity.industryTree = gson.fromJson(object.toString(), IndustryTree.class);
        for (IndustryTree.Industry industry : activity.industryTree.result) {
            // The first column shows these names in tree order, so a selected first index maps
            // straight back to industryTree.result.
            activity.logoPaths.add(industry.name);
        }
        DataModificationbActivity activity = this.activity;
        IndustryPickerDataProvider provider = new IndustryPickerDataProvider(activity);
        LinkagePicker picker = new LinkagePicker<>(activity, provider);
        picker.setCanceledOnTouchOutside(true);
        picker.setCycleDisable(true);
        picker.setUseWeight(true);
        picker.setCancelTextColor(activity.getResources().getColor(R.color.gray999));
        picker.setTitleTextColor(activity.getResources().getColor(R.color.black333));
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.blue0DAFFA));
        picker.setTopPadding(0);
        picker.setTopLineColor(activity.getResources().getColor(R.color.grayeee));
        picker.setTopBackgroundColor(activity.getResources().getColor(R.color.grayeee));
        picker.setDividerVisible(true);
        picker.setTextColor(activity.getResources().getColor(R.color.black333));
        picker.setTitleText("选择行业标签");
        // The listener is given the picker itself so it can read the selected indices when a pick
        // is made.
        picker.setOnPickListener(new IndustryPickerListener(activity, picker));
        picker.show();
    }
}
