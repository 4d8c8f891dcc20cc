package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click handler that dismisses its AlertDialog and does nothing else; it keeps no other state.
 */
final class CloseDialogListener implements View.OnClickListener {
    final AlertDialog dialog;

    CloseDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
