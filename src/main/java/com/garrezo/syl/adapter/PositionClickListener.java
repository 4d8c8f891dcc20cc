/*
 * Forwards a click to the adapter's listener with the row position fixed at construction. It does
 * nothing while no listener is set.
 */
package com.garrezo.syl.adapter;

import android.view.View;

final class PositionClickListener implements View.OnClickListener {
    final OrderDetailAdapterc adapter;
    final int position;

    PositionClickListener(OrderDetailAdapterc adapterVar, int i) {
        this.adapter = adapterVar;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemClick(this.position);
        }
    }
}
