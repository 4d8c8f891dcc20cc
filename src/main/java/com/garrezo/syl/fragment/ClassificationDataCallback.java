/*
 * Parses the category tree reply and wires up the two-level category lists of the classification
 * fragment. Top categories go to rcyClassitionone, the first category's children go to
 * recyclerMenu, and goods for the first child are then loaded.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.adapter.ClassitionOneAdapter;
import com.garrezo.syl.adapter.ClassitionTwoAdapter;
import com.garrezo.syl.bean.IndustryTreeClassition;
import com.garrezo.syl.net.Callbacks.ValueCallback;

final class ClassificationDataCallback implements ValueCallback {
    final ClassificationFragment fragment;

    ClassificationDataCallback(ClassificationFragment classificationFragment) {
        this.fragment = classificationFragment;
    }

    public final void accept(Object obj) {
        Gson gson = new Gson();
        fragment.tree = gson.fromJson(obj.toString(), IndustryTreeClassition.class);
        fragment.industries = fragment.tree.result;
        fragment.oneAdapter = new ClassitionOneAdapter(fragment.industries);
        fragment.oneAdapter.setOnItemClickListener(new CategoryClickListener(this));
        fragment.rcyClassitionone.setAdapter(fragment.oneAdapter);
        // The first top category is shown by default; an empty result list makes get(0) throw.
        fragment.children = fragment.tree.result.get(0).children;
        fragment.twoAdapter = new ClassitionTwoAdapter(fragment.children);
        fragment.twoAdapter.setOnItemClickListener(new SubCategoryClickListener(this));
        fragment.recyclerMenu.setAdapter(fragment.twoAdapter);
        if (fragment.tree.result.get(0).children.size() > 0) {
            // positions gets one index per child, from 0 to n-1; with three children it receives
            // 0, 1 and 2.
            for (int i = 0; i < fragment.tree.result.get(0).children.size(); i++) {
                fragment.positions.add(Integer.valueOf(i));
            }
            // Goods are loaded only when the first category has at least one child, using that
            // child's id.
            fragment.cateId = fragment.tree.result.get(0).children.get(0).id;
            fragment.loadGoods(fragment.cateId, 0);
        }
    }
}
