/*
 * Toggles price sorting on each tap of the price button. In state 0 it shows the up arrow, sets
 * sort to 3 and moves to state 1. In state 1 it shows the down arrow, sets sort to 4 and returns
 * to state 0. Each tap empties both lists, resets the list and reloads the current category as a
 * fresh load (type 0).
 */
package com.garrezo.syl.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.garrezo.syl.R;

final class PriceSortClickListener2 implements View.OnClickListener {
    final CommodityFragment fragment;

    PriceSortClickListener2(CommodityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.state == 0) {
            Drawable drawable = fragment.getActivity().getResources().getDrawable(R.mipmap.price_up);
            // Bounds must be set, because setCompoundDrawables draws nothing without them; the
            // height comes from getMinimumHeight.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            fragment.rbPrice.setCompoundDrawables(null, null, drawable, null);
            fragment.goodsList.clear();
            fragment.classitionAdapter.getData().clear();
            CommodityFragment.resetList(fragment);
            fragment.sort = 3;
            fragment.loadGoods(fragment.cateId, 0);
            fragment.state = 1;
        } else if (fragment.state == 1) {
            Drawable drawable = fragment.getActivity().getResources().getDrawable(R.mipmap.price_down);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            fragment.rbPrice.setCompoundDrawables(null, null, drawable, null);
            fragment.goodsList.clear();
            fragment.classitionAdapter.getData().clear();
            CommodityFragment.resetList(fragment);
            fragment.sort = 4;
            fragment.loadGoods(fragment.cateId, 0);
            fragment.state = 0;
        }
    }
}
