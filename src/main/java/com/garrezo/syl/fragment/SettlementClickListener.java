/*
 * Opens the order confirmation screen from the shopping cart's settle button, at most once per
 * second. The fragment's lastTime field holds the shared timing state.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;
import android.view.View;

import com.garrezo.syl.activity.ConfirmationOrderActivity;

final class SettlementClickListener implements View.OnClickListener {

    final ShoppingcarFragment fragment;

    SettlementClickListener(ShoppingcarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long l = System.currentTimeMillis();
        // ignore repeated clicks within one second
        if (l - fragment.lastTime > 1000L) {
            fragment.startActivity(new Intent(fragment.getActivity(), ConfirmationOrderActivity.class));
            // lastTime changes only when the screen opens, so a click 0.5 s later is dropped and
            // one 1.2 s later is accepted.
            fragment.lastTime = l;
        }
    }
}
