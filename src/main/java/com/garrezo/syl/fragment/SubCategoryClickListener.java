/*
 * Reacts to a tap on a subcategory in the second list. It marks that row as selected, stores its
 * index as childPosition and calls resetList. It then loads goods for the subcategory's id with
 * the comprehensive sort checked. It relies on tree and on currentPosition, which
 * CategoryClickListener sets when a category is tapped.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;

final class SubCategoryClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ClassificationDataCallback parent;

    SubCategoryClickListener(final ClassificationDataCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        parent.fragment.twoAdapter.setSelectedPosition(position);
        baseQuickAdapter.notifyDataSetChanged();
        parent.fragment.childPosition = position;
        ClassificationFragment.resetList(parent.fragment);
        if (parent.fragment.tree.result.get(parent.fragment.currentPosition).children.size() > 0) {
            // positions gets one entry per child of the current category, for example 0 to 3 for
            // four children, whichever child was tapped.
            for (int i = 0; i < parent.fragment.tree.result.get(parent.fragment.currentPosition).children.size(); i++) {
                parent.fragment.positions.add(i);
            }
            // The id is read from the current category's children at the tapped index, so the
            // second list must show exactly that children list.
            parent.fragment.cateId = parent.fragment.tree.result.get(parent.fragment.currentPosition).children.get(parent.fragment.childPosition).id;
            parent.fragment.rgScreentwo.check(R.id.rb_comprehensive);
            parent.fragment.loadGoods(parent.fragment.cateId, 0);
        } else {
            // -999 marks that there is no subcategory to load goods for
            parent.fragment.cateId = -999;
            parent.fragment.rgScreentwo.check(R.id.rb_comprehensive);
        }
    }

}
