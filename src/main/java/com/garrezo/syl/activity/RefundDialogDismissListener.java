/*
 * Closes the given dialog when its view is clicked and does nothing else; the activity reference
 * is only held alongside it.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.view.View;

final class RefundDialogDismissListener implements View.OnClickListener {
    final RefundDetailActivity activity;
    final AlertDialog dialog;

    RefundDialogDismissListener(RefundDetailActivity refundDetailActivity, AlertDialog alertDialog) {
        this.activity = refundDetailActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
