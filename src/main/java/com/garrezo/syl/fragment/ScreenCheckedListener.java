/*
 * Applies the sort chosen in the filter radio group: comprehensive uses sort type 1 and sales
 * volume uses type 2. Either choice sets the price button back to its neutral icon, clears the
 * held and shown goods, calls resetList and reloads the first page for cateId.
 */
package com.garrezo.syl.fragment;

import android.graphics.drawable.Drawable;
import android.widget.RadioGroup;

import com.garrezo.syl.R;

final class ScreenCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final ClassificationFragment fragment;

    ScreenCheckedListener(final ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // Any other checked id changes nothing here.
        if (checkedId == R.id.rb_comprehensive) {
            final Drawable drawable = fragment.getActivity().getResources().getDrawable(R.mipmap.screen_price);
            // Bounds must be set, because setCompoundDrawables draws nothing without them.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            // pageCount is not reset here, so the next price click continues from its previous
            // toggle state even though the neutral icon is shown.
            fragment.rbPrice.setCompoundDrawables(null, null, drawable, null);
            fragment.goods.clear();
            fragment.threeAdapter.getData().clear();
            ClassificationFragment.resetList(fragment);
            fragment.sortType = 1;
            fragment.loadGoods(fragment.cateId, 0);
        } else if (checkedId == R.id.rb_salesvolume) {
            final Drawable drawable = fragment.getActivity().getResources().getDrawable(R.mipmap.screen_price);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            fragment.rbPrice.setCompoundDrawables(null, null, drawable, null);
            fragment.goods.clear();
            fragment.threeAdapter.getData().clear();
            ClassificationFragment.resetList(fragment);
            fragment.sortType = 2;
            fragment.loadGoods(fragment.cateId, 0);
        }
    }

}
