/*
 * Applies a choice from the industry linkage picker. It shows the picked label in txtLabel and
 * stores the picked ids on the hosting BusinessActivity as industryOne and industry. pickerType
 * selects which tree the indices are read against, matching the tree the picker was filled from.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.activity.BusinessActivity;

final class IndustrySelectedListener implements cn.qqtheme.framework.picker.LinkagePicker.OnPickListener {
    final BusinessRegisterFragment2 fragment;
    final cn.qqtheme.framework.picker.LinkagePicker picker;

    IndustrySelectedListener(BusinessRegisterFragment2 fragment, cn.qqtheme.framework.picker.LinkagePicker picker) {
        this.fragment = fragment;
        this.picker = picker;
    }

    public final void onPicked(String firstItem, String secondItem, String thirdItem) {
        // The picker's indices, not the returned strings, are used to look up names and ids in the
        // tree.
        int first = picker.getSelectedFirstIndex();
        int second = picker.getSelectedSecondIndex();
        if (fragment.pickerType == 0) {
            String name = fragment.industryTree.result.get(first).name;
            // A parent with no children shows only its own name; otherwise the label reads
            // parent-child, for example "Food-Bakery".
            if (fragment.industryTree.result.get(first).children == null
                    || fragment.industryTree.result.get(first).children.size() <= 0) {
                fragment.txtLabel.setText(name);
            } else {
                fragment.txtLabel.setText(name + "-" + fragment.industryTree.result.get(first).children.get(second).name);
            }
            ((BusinessActivity) fragment.getActivity()).industryOne = fragment.industryTree.result.get(first).id + "";
            // The child id is read only when the picked parent has children.
            // Otherwise industry is cleared.
            if (fragment.industryTree.result.get(first).children != null
                    && fragment.industryTree.result.get(first).children.size() > 0) {
                ((BusinessActivity) fragment.getActivity()).industry = fragment.industryTree.result.get(first).children.get(second).id + "";
                return;
            }
            ((BusinessActivity) fragment.getActivity()).industry = "";
            return;
        } else if (fragment.pickerType == 1) {
            // Supplier categories are read with the first index alone, and industry is cleared.
            String cateName = fragment.splierIndustryTree.result.get(first).cate_name;
            fragment.txtLabel.setText(cateName);
            ((BusinessActivity) fragment.getActivity()).industryOne = fragment.splierIndustryTree.result.get(first).id + "";
            ((BusinessActivity) fragment.getActivity()).industry = "";
            return;
        } else {
            return;
        }
    }
}
