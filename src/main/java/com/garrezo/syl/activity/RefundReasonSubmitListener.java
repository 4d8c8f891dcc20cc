/*
 * Sends the refund reason typed in the dialog: non-empty text goes to submitRefund with the
 * activity's orderNo and the fixed value 2, then the dialog closes; empty text toasts a prompt and
 * leaves the dialog open.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.garrezo.syl.utils.ToastUtils;

final class RefundReasonSubmitListener implements android.view.View.OnClickListener
{

    final ViewRefundDetailActivity activity;
    final EditText reasonInput;
    final AlertDialog dialog;
    RefundReasonSubmitListener(ViewRefundDetailActivity viewrefunddetailactivity, EditText edittext, AlertDialog alertdialog)
    {
        this.activity=viewrefunddetailactivity;
        this.reasonInput=edittext;
        this.dialog=alertdialog;
    }

    @Override
    public final void onClick(View view)
    {
        // Text made only of spaces counts as non-empty and is submitted.
        if (!TextUtils.isEmpty(reasonInput.getText()))
        {
            // orderNo is set by RefundDetailLoadHandler.
            activity.submitRefund(activity, activity.orderNo, 2, reasonInput.getText().toString());
            dialog.dismiss();
            return;
        } else
        {
            ToastUtils.show(activity, "\u8BF7\u8F93\u5165\u9000\u6B3E\u539F\u56E0\u3002");
            return;
        }
    }
}
