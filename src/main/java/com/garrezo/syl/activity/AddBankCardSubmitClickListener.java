/*
 * Sends a click on its bound view to AddBanckCardActivity.onViewClicked with that view as the
 * argument; DebouncingOnClickListener from ButterKnife suppresses quick repeat taps, so a double
 * tap does not call the activity twice.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddBankCardSubmitClickListener extends DebouncingOnClickListener {
    final AddBanckCardActivity_ViewBinding binding;
    final AddBanckCardActivity activity;

    AddBankCardSubmitClickListener(AddBanckCardActivity_ViewBinding binding, AddBanckCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
