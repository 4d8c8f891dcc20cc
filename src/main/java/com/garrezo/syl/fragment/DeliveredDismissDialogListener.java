/*
 * Click listener whose only action is to dismiss the AlertDialog passed to its constructor.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.view.View;

/**
 * 关闭弹窗的点击监听。
 */
final class DeliveredDismissDialogListener implements View.OnClickListener {
    final DeliveredOrderFragment fragment;
    final AlertDialog dialog;

    DeliveredDismissDialogListener(DeliveredOrderFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
