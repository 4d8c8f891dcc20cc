/*
 * A click listener that holds its number, context and dialog from construction and uses them only
 * when the button is tapped.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The call button of the phone dialog: closes it and dials the number.
 */
final class CallPhoneListener implements View.OnClickListener {
    final String num;
    final Context context;
    final AlertDialog dialog;

    CallPhoneListener(String num, Context context, AlertDialog dialog) {
        this.num = num;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // ACTION_CALL places the call without showing the dialer, so it needs the CALL_PHONE
        // permission; without it startActivity throws a SecurityException.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + num)));
    }
}
