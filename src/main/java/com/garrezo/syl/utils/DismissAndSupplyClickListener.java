/*
 * Closes the dialog, then ends the hosting screen with result code 100 and an intent naming
 * SupplyServiceActivity. An activity that started this screen for a result receives that code and
 * intent.
 */
package com.garrezo.syl.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garrezo.syl.activity.SupplyServiceActivity;

final class DismissAndSupplyClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final Context context;

    DismissAndSupplyClickListener(AlertDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // The context must be an Activity, because the next lines cast it to set the result and to
        // finish. The dialog is dismissed before the activity finishes.
        Intent intent = new Intent(context, SupplyServiceActivity.class);
        ((Activity) context).setResult(100, intent);
        ((Activity) context).finish();
    }
}
