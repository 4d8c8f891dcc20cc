/*
 * Flips the price sort on each tap of the price button, with screenMode as the toggle: mode 0
 * shows the up arrow, reloads with sort "3" and moves to mode 1; mode 1 shows the down arrow,
 * reloads with sort "4" and moves back to 0.
 */
package com.garrezo.syl.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.garrezo.syl.R;

final class SearchResultPriceSortClickListener implements View.OnClickListener
{
    final SearchResultActivity activity;
    SearchResultPriceSortClickListener(final SearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // toggles between ascending (sort "3") and descending (sort "4") price order
        if (this.activity.screenMode == 0) {
            final Drawable drawable = this.activity.getResources().getDrawable(R.mipmap.price_up);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            this.activity.rbPrice.setCompoundDrawables(null, null, drawable, null);
            this.activity.items.clear();
            this.activity.adapter.getData().clear();
            // notifyDataSetChanged runs right after clearing so the list empties on screen before
            // the new page arrives.
            this.activity.adapter.notifyDataSetChanged();
            this.activity.resetPage();
            this.activity.sort = "3";
            this.activity.loadSearchGoods();
            // screenMode changes only after the load is requested; any value other than 0 or 1
            // makes taps do nothing.
            this.activity.screenMode = 1;
        }
        else if (this.activity.screenMode == 1) {
            final Drawable drawable2 = this.activity.getResources().getDrawable(R.mipmap.price_down);
            drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getMinimumHeight());
            this.activity.rbPrice.setCompoundDrawables(null, null, drawable2, null);
            this.activity.items.clear();
            this.activity.adapter.getData().clear();
            this.activity.adapter.notifyDataSetChanged();
            this.activity.resetPage();
            this.activity.sort = "4";
            this.activity.loadSearchGoods();
            this.activity.screenMode = 0;
        }
    }
}
