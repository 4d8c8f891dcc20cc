/*
 * Cancel button of the completed-orders dialog. It closes the dialog, and no request is sent and
 * the list is left unchanged.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.view.View;

final class SCompletedOrderDismissListener implements View.OnClickListener {
    final SCompletedOrderFragment fragment;
    final AlertDialog dialog;

    SCompletedOrderDismissListener(
            final SCompletedOrderFragment fragment,
            final AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
