/*
 * Click handler that only dismisses the AlertDialog it was built with and does not touch
 * MessageActivity, so tapping the bound view just closes the dialog.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.view.View;

final class DialogDismissListener2 implements View.OnClickListener {
    final MessageActivity activity;
    final AlertDialog dialog;

    DialogDismissListener2(MessageActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
