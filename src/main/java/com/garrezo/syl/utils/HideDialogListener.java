package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click handler that only dismisses its AlertDialog; it holds nothing besides that reference.
 */
final class HideDialogListener implements View.OnClickListener {
    final AlertDialog dialog;

    HideDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
