/*
 * Confirms a pending goods action: on click it passes the type, status and value captured when the
 * dialog was built to SupplierGoodsSearchActivity.manageGoods, then closes the dialog.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.view.View;

final class GoodsDialogConfirmClickListener implements View.OnClickListener {
    final SupplierGoodsSearchActivity activity;
    /**
     * These ints are copied in when the dialog is created, so later changes in the activity do not
     * alter what this dialog confirms.
     */
    final int type;
    final int status;
    final int value;
    final AlertDialog dialog;

    GoodsDialogConfirmClickListener(SupplierGoodsSearchActivity activity, int type, int status, int value, AlertDialog dialog) {
        this.activity = activity;
        this.type = type;
        this.status = status;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.manageGoods(type, status, value);
        dialog.dismiss();
    }
}
