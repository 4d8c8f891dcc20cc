/*
 * Reloads the search results when the sort radio group changes: the comprehensive button sets sort
 * "1", the sales-volume button sets sort "2", and any other checked id does nothing. Both branches
 * reset the price button's icon to its neutral image, empty the cached items and the adapter's
 * data, reset paging, then request goods again.
 */
package com.garrezo.syl.activity;

import android.graphics.drawable.Drawable;
import android.widget.RadioGroup;

import com.garrezo.syl.R;

final class SearchResultCheckedChangeListener implements RadioGroup.OnCheckedChangeListener
{
    final SearchResultActivity activity;
    SearchResultCheckedChangeListener(final SearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        if (n != R.id.rb_comprehensive) {
            if (n == R.id.rb_salesvolume) {
                final Drawable drawable = this.activity.getResources().getDrawable(R.mipmap.screen_price);
                // Bounds must be set by hand because setCompoundDrawables draws nothing without
                // them; height comes from getMinimumHeight.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                this.activity.rbPrice.setCompoundDrawables(null, null, drawable, null);
                this.activity.items.clear();
                this.activity.adapter.getData().clear();
                this.activity.resetPage();
                this.activity.sort = "2";
                this.activity.loadSearchGoods();
            }
        }
        else {
            final Drawable drawable2 = this.activity.getResources().getDrawable(R.mipmap.screen_price);
            drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getMinimumHeight());
            this.activity.rbPrice.setCompoundDrawables(null, null, drawable2, null);
            this.activity.items.clear();
            this.activity.adapter.getData().clear();
            this.activity.resetPage();
            this.activity.sort = "1";
            this.activity.loadSearchGoods();
        }
    }
}
