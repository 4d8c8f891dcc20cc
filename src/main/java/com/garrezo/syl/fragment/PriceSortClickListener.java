/*
 * Toggles price sorting on the classification goods list each time the price button is clicked.
 * pageCount holds the toggle: 0 means this click sorts with type 3 and the up arrow, and 1 means
 * type 4 and the down arrow. Each click clears the goods, calls resetList and reloads the first
 * page for cateId.
 */
package com.garrezo.syl.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.garrezo.syl.R;

final class PriceSortClickListener implements View.OnClickListener {

    final ClassificationFragment fragment;

    PriceSortClickListener(final ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        if (fragment.pageCount == 0) {
            final Drawable drawable = fragment.getActivity().getResources().getDrawable(R.mipmap.price_up);
            // Bounds must be set here, because setCompoundDrawables draws nothing for a drawable
            // without bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            fragment.rbPrice.setCompoundDrawables(null, null, drawable, null);
            fragment.goods.clear();
            fragment.threeAdapter.getData().clear();
            ClassificationFragment.resetList(fragment);
            fragment.sortType = 3;
            fragment.loadGoods(fragment.cateId, 0);
            // pageCount flips after the request, so the next click takes the other branch. Any
            // value other than 0 or 1 makes every click do nothing.
            fragment.pageCount = 1;
        } else if (fragment.pageCount == 1) {
            final Drawable drawable = fragment.getActivity().getResources().getDrawable(R.mipmap.price_down);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            fragment.rbPrice.setCompoundDrawables(null, null, drawable, null);
            fragment.goods.clear();
            fragment.threeAdapter.getData().clear();
            ClassificationFragment.resetList(fragment);
            fragment.sortType = 4;
            fragment.loadGoods(fragment.cateId, 0);
            fragment.pageCount = 0;
        }
    }

}
