/*
 * Routes a debounced click from a view bound for AddBanckBusinessActivity to its onViewClicked,
 * passing the view so the activity can tell which control fired.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBankBusinessClickListener extends DebouncingOnClickListener {
    final AddBanckBusinessActivity_ViewBinding binding;
    final AddBanckBusinessActivity activity;

    AddBankBusinessClickListener(AddBanckBusinessActivity_ViewBinding binding, AddBanckBusinessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The Butter Knife base class only calls doClick for the first click in a quick burst, so
        // this forward runs once per burst.
        activity.onViewClicked(view);
    }
}
