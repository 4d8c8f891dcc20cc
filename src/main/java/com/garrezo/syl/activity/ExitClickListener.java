/*
 * Click handler that closes the dialog and then finishes its activity.
 */
package com.garrezo.syl.activity;

import android.view.View;

import com.garrezo.syl.utils.ConfirmDialog;

final class ExitClickListener implements View.OnClickListener {
    final  MainActivity activity;
    final ConfirmDialog dialog;

    ExitClickListener(MainActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first keeps the dialog's window from outliving the finished activity.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
