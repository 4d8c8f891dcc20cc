package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the AlertDialog it was built with on each click; it performs no other work.
 */
final class ModalDismissListener implements View.OnClickListener {
    final AlertDialog dialog;

    ModalDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
