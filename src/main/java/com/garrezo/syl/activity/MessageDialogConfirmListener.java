package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.view.View;

final class MessageDialogConfirmListener implements View.OnClickListener {
    final MessageActivity activity;
    final AlertDialog dialog;

    MessageDialogConfirmListener(MessageActivity activity,AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first, then the app's notification settings open; this runs on every
        // confirm.
        dialog.dismiss();
        MessageActivity.openNotificationSettings(activity);
    }
}
