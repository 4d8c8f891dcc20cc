/*
 * Builds the two-level category menu of the stock purchase screen from a category tree response.
 * Gson parses the response into the fragment's industryTree. The top level fills one recycler view
 * and the first category's children fill the second, each with a click listener that holds this
 * callback. Goods for the first child of the first category are then loaded.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.adapter.ClassitionOneAdapter;
import com.garrezo.syl.adapter.ClassitionTwoAdapter;
import com.garrezo.syl.bean.IndustryTreeClassition;
import com.garrezo.syl.net.Callbacks;

final class ClassifyTreeCallback implements Callbacks.ValueCallback {

    final StockPurchaseFragment fragment;

    ClassifyTreeCallback(StockPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        Gson gson = new Gson();
        // The tree is stored on the fragment because both click listeners later read it by
        // position.
        fragment.industryTree = gson.fromJson(o.toString(), IndustryTreeClassition.class);
        fragment.industries = fragment.industryTree.result;

        fragment.classitionOneAdapter = new ClassitionOneAdapter(fragment.industries);
        fragment.classitionOneAdapter.setOnItemClickListener(new ClassifyOneItemClickListener(this));
        fragment.rcyClassitionone.setAdapter(fragment.classitionOneAdapter);

        // Element 0 is read without a size check, so the response must contain at least one
        // top-level category.
        fragment.children = fragment.industryTree.result.get(0).children;

        fragment.classitionTwoAdapter = new ClassitionTwoAdapter(fragment.children);
        fragment.classitionTwoAdapter.setOnItemClickListener(new ClassifyTwoItemClickListener(this));
        fragment.recyclerMenu.setAdapter(fragment.classitionTwoAdapter);
        //每次进来调用 默认加载一级分类下面的二级商品
        if (fragment.industryTree.result.get(0).children.size() > 0) {
            for (int j = 0; j < fragment.industryTree.result.get(0).children.size(); j++) {
                fragment.cateIds.add(j);
            }
            // The first child's id goes into totalPages and is passed to the initial load; the
            // refresh and load-more paths reuse it later.
            fragment.totalPages = fragment.industryTree.result.get(0).children.get(0).id;
            fragment.loadPurchaseList(fragment.totalPages, 0);
        }
    }
}
