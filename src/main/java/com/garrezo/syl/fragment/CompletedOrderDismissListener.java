/*
 * Cancel button of the order operation dialog: it closes the dialog and sends nothing. The
 * fragment reference is held, but onClick does not use it.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.view.View;

final class CompletedOrderDismissListener implements View.OnClickListener {
    final CompletedOrderFragment fragment;
    final AlertDialog dialog;

    CompletedOrderDismissListener(CompletedOrderFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
