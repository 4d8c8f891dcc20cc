/*
 * Confirms a wheel-picker choice. It reads the selected position, copies the matching attribute
 * name into the activity's key field, then closes the dialog.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;

final class AddGoodsdetailPickConfirmListener implements View.OnClickListener {
    final WheelPicker picker;
    final AlertDialog dialog;
    final AddGoodsdetailActivity activity;

    AddGoodsdetailPickConfirmListener(AddGoodsdetailActivity addGoodsdetailActivity, WheelPicker wheelPicker, AlertDialog alertDialog) {
        this.activity = addGoodsdetailActivity;
        this.picker = wheelPicker;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // The position indexes attributeNames directly, so the picker must list the names in the
        // same order. An out-of-range position would throw before the dialog is dismissed.
        int currentItemPosition = this.picker.getCurrentItemPosition();
        this.activity.txtKey.setText(this.activity.attributeNames.get(currentItemPosition));
        this.dialog.dismiss();
    }
}
