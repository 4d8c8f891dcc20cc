/*
 * Closes the alert dialog it was built with when the attached view is clicked. It changes no
 * activity state.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.view.View;

final class AddGoodsdetailDismissListener implements View.OnClickListener {
    final AlertDialog dialog;
    final AddGoodsdetailActivity activity;

    AddGoodsdetailDismissListener(AddGoodsdetailActivity addGoodsdetailActivity, AlertDialog alertDialog) {
        this.activity = addGoodsdetailActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
