/*
 * Click listener that only dismisses the AlertDialog handed to its constructor and touches nothing
 * else.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.view.View;

final class CancelDialogClickListener implements View.OnClickListener {
    final AlertDialog dialog;

    CancelDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
