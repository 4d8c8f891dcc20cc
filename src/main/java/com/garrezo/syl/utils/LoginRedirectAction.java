package com.garrezo.syl.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.garrezo.syl.activity.LoginActivity;

/**
 * RxJava action that leaves the current screen for login. It closes the dialog, starts
 * LoginActivity, then finishes the current context, which must therefore be an Activity.
 */
final class LoginRedirectAction implements io.reactivex.functions.Action {
    final AlertDialog dialog;
    final Context context;

    LoginRedirectAction(AlertDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void run() {
        dialog.dismiss();
        // The cast on the next line runs after LoginActivity has already been started. A
        // non-Activity context would throw at that point.
        context.startActivity(new Intent(context, LoginActivity.class));
        ((Activity) context).finish();
    }
}
