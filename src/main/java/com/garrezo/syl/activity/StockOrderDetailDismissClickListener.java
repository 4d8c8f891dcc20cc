/*
 * Closes the given AlertDialog on click. It sends no request and leaves the order detail activity
 * as it is, unlike the dialog's confirm handler.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.view.View;

final class StockOrderDetailDismissClickListener implements View.OnClickListener {
    final StockOrderDetailActivity target;
    final AlertDialog alertDialog;

    StockOrderDetailDismissClickListener(StockOrderDetailActivity stockOrderDetailActivity, AlertDialog alertDialog) {
        this.target = stockOrderDetailActivity;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.alertDialog.dismiss();
    }
}
