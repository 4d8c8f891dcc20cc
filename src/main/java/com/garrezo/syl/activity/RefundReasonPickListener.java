/*
 * Confirms a choice in the refund-reason wheel dialog: the picker's current position picks a
 * string from the activity's reasons list, which is shown in tvRefundreson before the dialog
 * closes.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;

final class RefundReasonPickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final RefundDetailActivity activity;
    final WheelPicker picker;

    RefundReasonPickListener(RefundDetailActivity refundDetailActivity, WheelPicker wheelPicker, AlertDialog alertDialog) {
        this.activity = refundDetailActivity;
        this.picker = wheelPicker;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        // The position is read when the button is pressed, so it is whatever item the wheel shows
        // at that moment.
        int yearId = this.picker.getCurrentItemPosition();
        // The picker position indexes reasons, so both must list the reasons in the same
        // order.
        String day = (String) this.activity.reasons.get(yearId);
        this.activity.tvRefundreson.setText(day);
        this.dialog.dismiss();
    }
}
