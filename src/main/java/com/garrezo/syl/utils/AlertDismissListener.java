package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click listener whose only effect is to dismiss the AlertDialog it was constructed with.
 */
final class AlertDismissListener implements View.OnClickListener {
    final AlertDialog dialog;

    AlertDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
