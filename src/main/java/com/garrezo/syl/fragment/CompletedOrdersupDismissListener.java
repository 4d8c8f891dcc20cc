/*
 * Cancel button of the supplier order dialog: it only dismisses the dialog, with no request and no
 * list change; the fragment field is not read here.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.view.View;

final class CompletedOrdersupDismissListener implements View.OnClickListener {
    final CompletedOrdersupFragment fragment;
    final AlertDialog dialog;

    CompletedOrdersupDismissListener(CompletedOrdersupFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
