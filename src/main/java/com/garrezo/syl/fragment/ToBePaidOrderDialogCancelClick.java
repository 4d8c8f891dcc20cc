/*
 * Click listener that only dismisses the AlertDialog it was built with, so the dialog's cancel
 * control closes it without sending any order operation.
 */
package com.garrezo.syl.fragment;

import android.app.AlertDialog;
import android.view.View;

/**
 * 描述：关闭提示框点击事件
 */
final class ToBePaidOrderDialogCancelClick implements View.OnClickListener {
    //持有对象
    final STobepaidOrderFragment fragment;
    final AlertDialog dialog;

    //构造方法
    ToBePaidOrderDialogCancelClick(STobepaidOrderFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        //关闭弹窗
        dialog.dismiss();
    }
}
