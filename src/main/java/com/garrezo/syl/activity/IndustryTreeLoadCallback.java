/*
 * Builds the two-level category menu from the industry tree reply. It decodes the reply with Gson,
 * binds the top level to rcyClassitionone and the first entry's children to recyclerMenu, and
 * registers both tap listeners. The listeners keep this callback as their route back to the
 * activity. If the first category has children, the first child is selected and its goods are
 * loaded.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.adapter.ClassitionOneAdapter;
import com.garrezo.syl.adapter.ClassitionTwoAdapter;
import com.garrezo.syl.bean.IndustryTreeClassition;
import com.garrezo.syl.net.Callbacks.ValueCallback;

final class IndustryTreeLoadCallback implements ValueCallback {
    final CommodityLibraryActivity activity;
    IndustryTreeLoadCallback(CommodityLibraryActivity activity) { this.activity = activity; }

    @Override
    public final void accept(Object result) {
        Gson gson = new Gson();
        activity.industryTree = gson.fromJson(result.toString(), IndustryTreeClassition.class);
        activity.industryList = activity.industryTree.result;
        activity.classitionOneAdapter = new ClassitionOneAdapter(activity.industryList);
        activity.classitionOneAdapter.setOnItemClickListener(new ClassitionOneClickListener(this));
        activity.rcyClassitionone.setAdapter(activity.classitionOneAdapter);
        // result.get(0) needs at least one top-level entry; an empty result throws here before any
        // goods load.
        activity.childList = activity.industryTree.result.get(0).children;
        activity.classitionTwoAdapter = new ClassitionTwoAdapter(activity.childList);
        activity.classitionTwoAdapter.setOnItemClickListener(new ClassitionTwoClickListener(this));
        activity.recyclerMenu.setAdapter(activity.classitionTwoAdapter);
        if (activity.industryTree.result.get(0).children.size() > 0) {
            int i = 0;
            for (; i < activity.industryTree.result.get(0).children.size(); i++) {
                // cateIds gets 0 to n-1 for the n children of the first category; for example, 3
                // children add 0, 1 and 2.
                activity.cateIds.add(i);
            }
            activity.selectedIndex = activity.industryTree.result.get(0).children.get(0).id;
            activity.loadGoods(activity.selectedIndex, 0);
        }
    }
}
