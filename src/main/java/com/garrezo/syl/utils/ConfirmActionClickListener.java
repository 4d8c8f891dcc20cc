/*
 * Forwards a click to DialogUtils.loginOut with the captured context, position and dialog, leaving
 * the request and any dismissal to that method.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

final class ConfirmActionClickListener implements View.OnClickListener {
    final Context context;
    final int position;
    final AlertDialog dialog;

    ConfirmActionClickListener(Context context, int position, AlertDialog dialog) {
        this.context = context;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogUtils.loginOut(this.context, this.position, this.dialog);
    }
}
