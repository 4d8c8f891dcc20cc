/*
 * Closes the confirm dialog without acting on the goods: unlike the confirm listener it calls
 * nothing on the activity, so choosing it leaves the goods as they were.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.view.View;

final class GoodsDialogCancelClickListener implements View.OnClickListener {
    final SupplierGoodsSearchActivity activity;
    final AlertDialog dialog;

    GoodsDialogCancelClickListener(SupplierGoodsSearchActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
