/*
 * Delivers debounced clicks from a LoginChooseShopActivity view to onViewClicked, with the view
 * itself as argument so the activity can tell controls apart.
 */
package com.garrezo.syl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseShopThirdClickListener extends DebouncingOnClickListener {
    final LoginChooseShopActivity_ViewBinding binding;
    final LoginChooseShopActivity activity;

    ChooseShopThirdClickListener(LoginChooseShopActivity_ViewBinding binding, LoginChooseShopActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
