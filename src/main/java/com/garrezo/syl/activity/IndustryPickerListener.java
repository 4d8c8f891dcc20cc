/*
 * Turns the picker's selection into business info: it writes the label text and the parent and
 * child industry ids, then asks the activity to save.
 */
package com.garrezo.syl.activity;

import cn.qqtheme.framework.picker.LinkagePicker;

final class IndustryPickerListener implements LinkagePicker.OnPickListener {
    final DataModificationbActivity activity;
    final LinkagePicker picker;

    IndustryPickerListener(DataModificationbActivity activity, LinkagePicker picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public final void onPicked(String firstItem, String secondItem, String thirdItem) {
        // Positions are read from the picker rather than from the item strings, because they index
        // straight into industryTree.result and its children.
        int nameIndex1 = picker.getSelectedFirstIndex();
        int nameIndex2 = picker.getSelectedSecondIndex();
        String name1 = activity.industryTree.result.get(nameIndex1).name;
        if (activity.industryTree.result.get(nameIndex1).children == null
                || activity.industryTree.result.get(nameIndex1).children.size() <= 0) {
            activity.txtTradelabel.setText(name1);
        } else {
            String name2 = activity.industryTree.result.get(nameIndex1).children.get(nameIndex2).name;
            // For example, parent "Food" with child "Tea" gives the label "Food-Tea"; a parent
            // without children shows just its own name.
            activity.txtTradelabel.setText(name1 + "-" + name2);
        }
        // Ids become strings by concatenation, e.g. id 4 gives "4".
        activity.info.industry_one = "" + activity.industryTree.result.get(nameIndex1).id;
        // Any child entry counts as a sub-selection; a parent without children leaves
        // industry empty.
        if (activity.industryTree.result.get(nameIndex1).children != null
                && activity.industryTree.result.get(nameIndex1).children.size() > 0) {
            activity.info.industry = "" + activity.industryTree.result.get(nameIndex1).children.get(nameIndex2).id;
        } else {
            activity.info.industry = "";
        }
        // Runs only after both industry fields are set, so the save sees the new pair.
        activity.updateBusinessInfo(2, 3);
    }
}
