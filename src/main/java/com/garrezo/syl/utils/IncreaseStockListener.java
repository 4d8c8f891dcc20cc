/*
 * Increments the counter shared through a one-element array and shows the new value. It has no
 * ceiling, and the minus and request listeners read the same array.
 */
package com.garrezo.syl.utils;

import android.view.View;
import android.widget.TextView;

/**
 * 加号加1
 */
final class IncreaseStockListener implements View.OnClickListener {
    final int[] counter;
    final TextView countView;

    IncreaseStockListener(int[] counter, TextView countView) {
        this.counter = counter;
        this.countView = countView;
    }

    @Override
    public final void onClick(View v) {
        // A value of 5 becomes 6 and is shown as the text "6".
        counter[0] += 1;
        countView.setText(counter[0] + "");
    }
}
