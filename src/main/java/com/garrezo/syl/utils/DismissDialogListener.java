package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the AlertDialog supplied at construction on each click; it keeps no other state.
 */
final class DismissDialogListener implements View.OnClickListener {
    final AlertDialog dialog;

    DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
