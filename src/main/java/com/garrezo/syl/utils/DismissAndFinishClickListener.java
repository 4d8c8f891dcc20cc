/*
 * Dismisses the dialog and then finishes the hosting activity. The context must be an Activity
 * instance, or the cast fails once the dialog is gone.
 */
package com.garrezo.syl.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

final class DismissAndFinishClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final Context context;

    DismissAndFinishClickListener(AlertDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        ((Activity) this.context).finish();
    }
}
