/*
 * Passes a debounced click from the add-goods screen to the activity's onViewClicked, together
 * with the clicked view.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddGoodsActivityClickListener extends DebouncingOnClickListener {
    final AddGoodsActivity activity;
    final AddGoodsActivity_ViewBinding binding;

    AddGoodsActivityClickListener(AddGoodsActivity_ViewBinding addGoodsActivity_ViewBinding, AddGoodsActivity addGoodsActivity) {
        this.binding = addGoodsActivity_ViewBinding;
        this.activity = addGoodsActivity;
    }

    @Override
    public final void doClick(View view) {
        // Handing over the view lets the activity's handler tell which control fired.
        this.activity.onViewClicked(view);
    }
}
