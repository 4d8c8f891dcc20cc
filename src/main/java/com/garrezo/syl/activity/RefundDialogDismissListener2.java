/*
 * Click listener that closes the given AlertDialog and does nothing else; unlike
 * RefundReasonSubmitListener it sends no request through the activity.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.view.View;

final class RefundDialogDismissListener2 implements android.view.View.OnClickListener
{

    final ViewRefundDetailActivity activity;
    final AlertDialog dialog;
    RefundDialogDismissListener2(ViewRefundDetailActivity viewrefunddetailactivity, AlertDialog alertdialog)
    {
        this.activity = viewrefunddetailactivity;
        this.dialog = alertdialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
