/*
 * Forwards a debounced click from a LoginChooseShopActivity view to onViewClicked with the clicked
 * view, so one activity method can branch on which control was tapped.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseShopFirstClickListener extends DebouncingOnClickListener {
    final LoginChooseShopActivity_ViewBinding binding;
    final LoginChooseShopActivity activity;

    ChooseShopFirstClickListener(LoginChooseShopActivity_ViewBinding binding, LoginChooseShopActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
