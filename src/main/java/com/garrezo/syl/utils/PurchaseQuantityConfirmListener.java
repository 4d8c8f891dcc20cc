/*
 * Confirms a typed purchase quantity. When the input holds text, that text is passed as a string
 * to DialogUtils.setPurchaseCartNum, with the quantity limit, dialog, adapter and summary views.
 * Empty input shows a toast and leaves the dialog open. No numeric or range check against
 * quantityLimit is made in this class.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrezo.syl.adapter.CartDialogAdapter;

final class PurchaseQuantityConfirmListener implements View.OnClickListener {
    final EditText input;
    final Context context;
    final AlertDialog dialog;
    final int quantityLimit;
    final CartDialogAdapter adapter;
    final TextView totalView;
    final TextView countView;
    final TextView priceView;

    PurchaseQuantityConfirmListener(EditText input, Context context, AlertDialog dialog, int quantityLimit,
                                    CartDialogAdapter adapter, TextView totalView, TextView countView, TextView priceView) {
        this.input = input;
        this.context = context;
        this.dialog = dialog;
        this.quantityLimit = quantityLimit;
        this.adapter = adapter;
        this.totalView = totalView;
        this.countView = countView;
        this.priceView = priceView;
    }

    @Override
    public final void onClick(View view) {
        // Only a zero length counts as empty, so whitespace such as " " passes this check and is
        // forwarded.
        if (!TextUtils.isEmpty(input.getText())) {
            DialogUtils.setPurchaseCartNum(context, dialog, input.getText().toString(), quantityLimit, adapter, totalView, countView, priceView);
        } else {
            // The toast is the only feedback; the dialog is not dismissed on this path.
            ToastUtils.show(context, "请输入购买数量");
        }
    }
}
