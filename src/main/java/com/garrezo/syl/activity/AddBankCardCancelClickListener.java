/*
 * Routes a debounced click on its bound view to AddBanckCardActivity.onViewClicked, passing the
 * clicked view along; the ButterKnife base class filters rapid repeat clicks before doClick runs.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddBankCardCancelClickListener extends DebouncingOnClickListener {
    final AddBanckCardActivity_ViewBinding binding;
    final AddBanckCardActivity activity;

    AddBankCardCancelClickListener(AddBanckCardActivity_ViewBinding binding, AddBanckCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
