/*
 * Dismisses the AlertDialog passed in at construction whenever the clicked view fires.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.view.View;

final class DismissDialogClickListener5 implements View.OnClickListener {
    final AlertDialog dialog;

    DismissDialogClickListener5(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
