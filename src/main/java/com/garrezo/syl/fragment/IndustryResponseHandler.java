/*
 * Parses the industry tree reply and copies each top-level industry name into hourOptions as the
 * picker's first column. It then opens the trade label picker.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.IndustryTree;
import com.garrezo.syl.net.Callbacks.ValueCallback;

import java.util.Iterator;

final class IndustryResponseHandler implements ValueCallback {
    final BusinessRegisterFragment2 fragment;

    IndustryResponseHandler(BusinessRegisterFragment2 fragment) {
        this.fragment = fragment;
    }

    public final void accept(Object obj) {
        Gson gson = new Gson();
        fragment.industryTree = gson.fromJson(obj.toString(), IndustryTree.class);
        // Clearing first stops names from an earlier reply, or from the supplier tree, from piling
        // up with the new ones.
        fragment.hourOptions.clear();
        Iterator it = fragment.industryTree.result.iterator();
        while (it.hasNext()) {
            fragment.hourOptions.add(((IndustryTree.Industry) it.next()).name);
        }
        fragment.showTradeLabelPicker();
    }
}
