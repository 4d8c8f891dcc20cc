/*
 * Supplies the two columns of the industry linkage picker from the fragment's lists. The first
 * column is hourOptions, which the response handlers fill with industry or category names. The
 * second column is rebuilt from the chosen first index according to pickerType.
 */
package com.garrezo.syl.fragment;

import android.support.annotation.NonNull;

import com.garrezo.syl.bean.IndustryTree;

import java.util.List;

final class IndustryLinkageProvider extends cn.qqtheme.framework.picker.LinkagePicker.DataProvider {
    final BusinessRegisterFragment2 fragment;

    IndustryLinkageProvider(BusinessRegisterFragment2 fragment) {
        this.fragment = fragment;
    }

    @NonNull
    public final List<String> provideFirstData() {
        return fragment.hourOptions;
    }

    @NonNull
    public final List<String> provideSecondData(int i) {
        // Type 0 lists the child names of the chosen industry, or a single empty entry when it has
        // none, so the column is not left empty for an index in range.
        if (fragment.pickerType == 0) {
            fragment.minuteOptions.clear();
            if (i < fragment.industryTree.result.size()) {
                List<IndustryTree.Chiledren> list = fragment.industryTree.result.get(i).children;
                if (list != null && list.size() > 0) {
                    for (IndustryTree.Chiledren chiledren : list) {
                        fragment.minuteOptions.add(chiledren.name);
                    }
                } else {
                    fragment.minuteOptions.add("");
                }
            }
        } else if (fragment.pickerType == 1) {
            // Type 1 puts in a single empty entry, which leaves the second column blank.
            fragment.minuteOptions.clear();
            if (i < fragment.splierIndustryTree.result.size()) {
                fragment.minuteOptions.add("");
            }
        }
        // The same minuteOptions list is cleared and returned on each call, so earlier results
        // change with it.
        return fragment.minuteOptions;
    }
}
