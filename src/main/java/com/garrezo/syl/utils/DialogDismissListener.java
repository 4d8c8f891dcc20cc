package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.view.View;

/**
 * Listener that only calls dismiss on the AlertDialog it holds when the view is clicked.
 */
final class DialogDismissListener implements View.OnClickListener {
    final AlertDialog dialog;

    DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
