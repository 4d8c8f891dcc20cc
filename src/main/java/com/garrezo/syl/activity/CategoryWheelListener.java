/*
 * Keeps the second wheel in step with the first. When the first wheel settles on a position, this
 * listener rebuilds activity.secondaryOptions from that entry's children and loads them into the
 * second picker.
 */
package com.garrezo.syl.activity;

import com.aigestudio.wheelpicker.WheelPicker;
import com.garrezo.syl.bean.IndustryTreeClassition;

import java.util.List;

final class CategoryWheelListener implements WheelPicker.OnWheelChangeListener {
    final AddGoodsActivity activity;
        final WheelPicker picker;

        CategoryWheelListener(AddGoodsActivity activity, WheelPicker picker) {
            this.activity = activity;
            this.picker = picker;
        }

        @Override
        public final void onWheelSelected(int position) {
            // A position at or beyond the loaded list size is ignored, and the second wheel keeps
            // its old data.
            if (position < activity.classificationTree.result.size()){
                List<IndustryTreeClassition.Chiledren> chiledren = activity.classificationTree.result.get(position).children;
                if (chiledren != null && chiledren.size() > 0) {
                    activity.secondaryOptions.clear();
                    for (IndustryTreeClassition.Chiledren item : chiledren) {
                        activity.secondaryOptions.add(item.cate_name);
                    }
                } else {
                    activity.secondaryOptions.clear();
                    // A single empty entry keeps the second wheel from being empty;
                    // CategoryConfirmListener then uses only the primary name.
                    activity.secondaryOptions.add("");
                }
                picker.setData(activity.secondaryOptions);
                //如果当前有数据，则自动切换显示第一行
                if (activity.secondaryOptions.size() > 0) {
                    // Jumping to row 0 with no animation keeps an old index from pointing past the
                    // end of the new, shorter list.
                    picker.setSelectedItemPosition(0, false);
                }
            }
        }
    }
