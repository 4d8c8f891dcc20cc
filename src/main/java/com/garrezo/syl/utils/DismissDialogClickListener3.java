/*
 * On click, closes the AlertDialog given to the constructor, with no other effect.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.view.View;

final class DismissDialogClickListener3 implements View.OnClickListener {
    final AlertDialog dialog;

    DismissDialogClickListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
