/*
 * Third address-detail click target. After the base class's debounce check it delegates to
 * onViewClicked with the view that was pressed.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddressDetailThirdClickListener extends DebouncingOnClickListener {
    final AddressDetailActivity activity;
    final AddressDetailActivity_ViewBinding binding;

    AddressDetailThirdClickListener(AddressDetailActivity_ViewBinding addressDetailActivity_ViewBinding, AddressDetailActivity addressDetailActivity) {
        this.binding = addressDetailActivity_ViewBinding;
        this.activity = addressDetailActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
