/*
 * Click listener that only closes the AlertDialog passed in; it sends no order operation and does
 * not touch the list.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.view.View;

final class TobepaidOrderDismissListener implements View.OnClickListener
{
    final TobepaidOrderFragment fragment;
    /**
     * The dialog this click closes; it is fixed when the listener is built.
     */
    final AlertDialog dialog;

    TobepaidOrderDismissListener(TobepaidOrderFragment setFragment, AlertDialog setDialog)
    {
        this.fragment = setFragment;
        this.dialog = setDialog;
    }

    @Override
    public final void onClick(View view)
    {
        this.dialog.dismiss();// 关闭对话框
    }
}
