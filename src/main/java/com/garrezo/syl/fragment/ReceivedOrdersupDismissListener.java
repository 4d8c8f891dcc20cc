/*
 * Cancel button of the supplier order dialog. It only dismisses the dialog: no request is sent,
 * and the list and paging stay as they are.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.view.View;

final class ReceivedOrdersupDismissListener implements View.OnClickListener {
    final ReceivedOrdersupFragment fragment;
    final AlertDialog dialog;

    ReceivedOrdersupDismissListener(
            final ReceivedOrdersupFragment fragment,
            final AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
