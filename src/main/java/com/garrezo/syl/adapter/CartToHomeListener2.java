/*
 * On click, finds the registered HomeActivity through BaseActivity.findActivity, shows its
 * classification tab and then switches it to fragment 1.
 */
package com.garrezo.syl.adapter;

import android.view.View;

import com.garrezo.syl.activity.HomeActivity;
import com.garrezo.syl.base.BaseActivity;

final class CartToHomeListener2 implements View.OnClickListener {
    private final ShopCartAdapter adapter;

    CartToHomeListener2(ShopCartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        HomeActivity act = (HomeActivity) BaseActivity.findActivity(HomeActivity.class);
        act.showClassificationTab();
        act.switchFragment(1);
    }
}
