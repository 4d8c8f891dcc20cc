/*
 * Click listener that only closes the AlertDialog passed in; it sends no supplier operation and
 * does not change the goods list.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.view.View;

final class TobepaidOrdersupDismissListener implements View.OnClickListener
{
    final TobepaidOrdersupFragment fragment;
    /**
     * The dialog this click closes; it is fixed when the listener is built.
     */
    final AlertDialog dialog;

    TobepaidOrdersupDismissListener(TobepaidOrdersupFragment setFragment, AlertDialog setDialog)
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
