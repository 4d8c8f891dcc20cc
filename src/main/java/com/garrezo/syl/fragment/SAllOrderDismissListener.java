/*
 * Cancel button of the order dialog on the all-orders screen. It dismisses the dialog without
 * sending anything or touching the list.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.view.View;

final class SAllOrderDismissListener implements View.OnClickListener {
    final SAllOrderFragment fragment;
    final AlertDialog dialog;

    SAllOrderDismissListener(final SAllOrderFragment fragment, final AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
