/*
 * Parses the supplier category reply and refills hourOptions with each category's cate_name as the
 * picker's first column. It then opens the trade label picker, whose indices pickerType 1 reads
 * against splierIndustryTree.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.SplierIndustryTree;
import com.garrezo.syl.net.Callbacks.ValueCallback;

import java.util.Iterator;

final class SplierIndustryResponseHandler implements ValueCallback {
    final BusinessRegisterFragment2 fragment;

    SplierIndustryResponseHandler(BusinessRegisterFragment2 fragment) {
        this.fragment = fragment;
    }

    public final void accept(Object obj) {
        Gson gson = new Gson();
        fragment.splierIndustryTree = gson.fromJson(obj.toString(), SplierIndustryTree.class);
        // Clearing first drops names left over from an earlier reply or from the industry tree.
        fragment.hourOptions.clear();
        Iterator it = fragment.splierIndustryTree.result.iterator();
        while (it.hasNext()) {
            fragment.hourOptions.add(((SplierIndustryTree.Industry) it.next()).cate_name);
        }
        fragment.showTradeLabelPicker();
    }
}
