/*
 * Click handler for the dialog's confirm button: it closes the dialog, then hands control to the
 * activity's onAgreementConfirmed.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.garrezo.syl.utils.ConfirmDialog;

final class ConfirmClickListener implements View.OnClickListener {
    final  MainActivity activity;
    final ConfirmDialog dialog;

    ConfirmClickListener(MainActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.onAgreementConfirmed();
    }
}
