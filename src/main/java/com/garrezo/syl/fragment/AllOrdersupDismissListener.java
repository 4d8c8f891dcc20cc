/*
 * Dismisses the given dialog on click without sending a request or touching the order list.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.view.View;

final class AllOrdersupDismissListener implements View.OnClickListener {
    final AllOrdersupFragment fragment;
    final AlertDialog dialog;

    AllOrdersupDismissListener(AllOrdersupFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
