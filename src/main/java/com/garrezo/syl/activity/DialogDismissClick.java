/*
 * Closes the AlertDialog it was built with when the bound view is tapped; nothing else on the
 * order screen changes.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.view.View;

final class DialogDismissClick implements View.OnClickListener {
    final OrderDetailActivity activity;
    final AlertDialog dialog;

    DialogDismissClick(OrderDetailActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
