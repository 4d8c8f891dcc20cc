/*
 * Supplies the two columns of the industry picker from the activity's loaded industry tree:
 * top-level names for the first column and the selected parent's child names for the second.
 */
package com.garrezo.syl.activity;

import android.support.annotation.NonNull;

import com.garrezo.syl.bean.IndustryTree;

import java.util.List;

import cn.qqtheme.framework.picker.LinkagePicker;

final class IndustryPickerDataProvider extends LinkagePicker.DataProvider {
    final DataModificationbActivity activity;

    IndustryPickerDataProvider(DataModificationbActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public final List<String> provideFirstData() {
        return activity.logoPaths;
    }

    @NonNull
    @Override
    public final List<String> provideSecondData(int index) {
        // industryNames is one shared list that is cleared and refilled on every call, so a list
        // returned earlier changes too; an index past the tree returns it empty.
        activity.industryNames.clear();
        if (index < activity.industryTree.result.size()) {
            List<IndustryTree.Chiledren> childs = activity.industryTree.result.get(index).children;
            if (childs == null || childs.size() <= 0) {
                // A parent without children gets one empty entry so the second column still has an
                // item.
                activity.industryNames.add("");
            } else {
                for (IndustryTree.Chiledren industry : childs) {
                    activity.industryNames.add(industry.name);
                }
            }
        }
        return activity.industryNames;
    }
}
