package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the AlertDialog passed to its constructor whenever the bound view is clicked.
 */
final class ConfirmDismissListener implements View.OnClickListener {
    final AlertDialog dialog;

    ConfirmDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
