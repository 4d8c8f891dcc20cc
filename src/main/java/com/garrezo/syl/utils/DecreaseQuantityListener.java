/*
 * Minus handler acting on a one-element array that other listeners and the request builder also
 * read. It subtracts one while the value is above 1 and shows the result; otherwise it only
 * toasts.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

final class DecreaseQuantityListener implements View.OnClickListener {
    final int[] counter;
    final TextView countView;
    final Context context;

    DecreaseQuantityListener(int[] counter, TextView countView, Context context) {
        this.counter = counter;
        this.countView = countView;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // The value never drops below 1 through this path, so the quantity sent stays positive.
        if (counter[0] > 1) {
            counter[0] -= 1;
            countView.setText(counter[0] + "");
        } else {
            ToastUtils.show(context, "该商品不能再减少了哟~");
        }
    }
}
