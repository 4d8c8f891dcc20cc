/*
 * Confirm handler for the two-wheel category dialog. It reads both picker positions, looks the
 * category up in activity.classificationTree, then writes the chosen label to txtLabel and its id
 * to categoryId before closing the dialog.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.garrezo.syl.bean.IndustryTreeClassition;

import java.util.List;

final class CategoryConfirmListener implements View.OnClickListener {
    final AddGoodsActivity activity;
        final WheelPicker provincePicker;
        final WheelPicker cityPicker;
        final AlertDialog dialog;

        CategoryConfirmListener(AddGoodsActivity activity, WheelPicker provincePicker, WheelPicker cityPicker,AlertDialog dialog) {
            this.activity = activity;
            this.provincePicker = provincePicker;
            this.cityPicker = cityPicker;
            this.dialog=dialog;
        }

        @Override
        public final void onClick(View v) {
            // provinceIndex indexes the top-level result list; cityIndex indexes the children of
            // that entry.
            int provinceIndex = provincePicker.getCurrentItemPosition();
            int cityIndex = cityPicker.getCurrentItemPosition();
            String primary = activity.classificationTree.result.get(provinceIndex).cate_name;
            List<IndustryTreeClassition.Chiledren> chiledren = activity.classificationTree.result.get(provinceIndex).children;
            // Without children only the primary name is shown, and categoryId is taken from the primary category.
            if (chiledren == null || chiledren.size() <= 0) {
                activity.txtLabel.setText(primary);
                activity.categoryId = activity.classificationTree.result.get(provinceIndex).id;
            } else {
                // cityIndex is taken as is, which depends on the second wheel holding this entry's
                // children; CategoryWheelListener refills it whenever the first wheel moves.
                String second = activity.classificationTree.result.get(provinceIndex).children.get(cityIndex).cate_name;
                // For example, a primary named "Food" and a child named "Fruit" give the label
                // "Food-Fruit".
                activity.txtLabel.setText(primary + "-" + second);
                activity.categoryId = activity.classificationTree.result.get(provinceIndex).children.get(cityIndex).id;
            }

            // The dialog closes only after the label and id are written.
            dialog.dismiss();
        }
    }
