/*
 * Passes a debounced click on a LoginChooseShopActivity view to onViewClicked, handing over the
 * view so the activity decides which action applies.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseShopSecondClickListener extends DebouncingOnClickListener {
    final LoginChooseShopActivity_ViewBinding binding;
    final LoginChooseShopActivity activity;

    ChooseShopSecondClickListener(LoginChooseShopActivity_ViewBinding binding, LoginChooseShopActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
