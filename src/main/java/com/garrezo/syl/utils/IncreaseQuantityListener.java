/*
 * Raises the quantity held in a shared one-element array and shows it, with no upper bound. Other
 * listeners read the same array.
 */
package com.garrezo.syl.utils;

import android.view.View;
import android.widget.TextView;

/**
 * 加号加1
 */
final class IncreaseQuantityListener implements View.OnClickListener {
    final int[] counter;
    final TextView countView;

    IncreaseQuantityListener(int[] counter, TextView countView) {
        this.counter = counter;
        this.countView = countView;
    }

    @Override
    public final void onClick(View v) {
        // Updating element 0 in place lets the decrement listener and request builder see the new
        // count.
        counter[0] += 1;
        countView.setText(counter[0] + "");
    }
}
