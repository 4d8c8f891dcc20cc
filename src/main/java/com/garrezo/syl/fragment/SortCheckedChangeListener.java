/*
 * Switches the goods sort when a sort radio button is checked: comprehensive sets sort to 1 and
 * sales volume sets sort to 2. Each first clears both lists and resets, then reloads the current
 * category as type 0. Other checked ids are ignored.
 */
package com.garrezo.syl.fragment;

import android.widget.RadioGroup;

import com.garrezo.syl.R;

final class SortCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final CommodityFragment fragment;

    SortCheckedChangeListener(CommodityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_comprehensive:
                fragment.goodsList.clear();
                fragment.classitionAdapter.getData().clear();
                CommodityFragment.resetList(fragment);
                fragment.sort = 1;
                // loadGoods is given fragment.cateId, so the selected category is kept across sort
                // changes.
                fragment.loadGoods(fragment.cateId, 0);
                break;
            case R.id.rb_salesvolume:
                fragment.goodsList.clear();
                fragment.classitionAdapter.getData().clear();
                CommodityFragment.resetList(fragment);
                fragment.sort = 2;
                fragment.loadGoods(fragment.cateId, 0);
                break;
        }
    }
}
