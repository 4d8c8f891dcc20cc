package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click listener that only dismisses the AlertDialog it holds.
 */
final class PopupDismissListener implements View.OnClickListener {
    final AlertDialog dialog;

    PopupDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
