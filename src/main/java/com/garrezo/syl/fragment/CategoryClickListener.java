/*
 * Reacts to a tap on a top-level category. It marks the row as selected in the first list and
 * fills the second list with that category's children, selecting the first child. It then calls
 * resetList and either loads goods for the first child or, when there are no children, empties the
 * goods list. All state lives on the fragment held by the parent callback.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;

final class CategoryClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ClassificationDataCallback parent;

    CategoryClickListener(final ClassificationDataCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        parent.fragment.oneAdapter.setSelectedPosition(position);
        baseQuickAdapter.notifyDataSetChanged();
        // children, currentPosition and childPosition are fields that SubCategoryClickListener
        // reads later, so they are set here before any subcategory can be tapped.
        parent.fragment.children = parent.fragment.tree.result.get(position).children;
        parent.fragment.twoAdapter.setSelectedPosition(0);
        parent.fragment.childPosition = 0;
        parent.fragment.twoAdapter.setNewData(parent.fragment.children);
        ClassificationFragment.resetList(parent.fragment);
        parent.fragment.currentPosition = position;
        if (parent.fragment.tree.result.size() > 0) {
            if (parent.fragment.tree.result.get(parent.fragment.currentPosition).children.size() > 0) {
                // positions gets one entry per child index, for example 0, 1 and 2 for three
                // children.
                for (int i = 0; i < parent.fragment.tree.result.get(parent.fragment.currentPosition).children.size(); i++) {
                    parent.fragment.positions.add(i);
                }
                parent.fragment.cateId = parent.fragment.tree.result.get(parent.fragment.currentPosition).children.get(parent.fragment.childPosition).id;
                parent.fragment.rgScreentwo.check(R.id.rb_comprehensive);
                parent.fragment.loadGoods(parent.fragment.cateId, 0);
            } else {
                // -999 marks that there is no subcategory to load goods for
                parent.fragment.cateId = -999;
                // The goods are cleared and handed back to the adapter, so the third list shows
                // empty.
                parent.fragment.goods.clear();
                parent.fragment.threeAdapter.setNewData(parent.fragment.goods);
                parent.fragment.rgScreentwo.check(R.id.rb_comprehensive);
            }
        }
    }

}
