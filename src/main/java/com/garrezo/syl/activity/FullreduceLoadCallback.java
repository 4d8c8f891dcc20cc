package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.SupplierFullReduce;
import com.garrezo.syl.net.Callbacks;

/**
 * Replaces the whole list with the entries of the reply, so a reload after an add or edit shows
 * no duplicates.
 */
final class FullreduceLoadCallback implements Callbacks.ValueCallback {
    final FullreduceActivity activity;

    FullreduceLoadCallback(FullreduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        SupplierFullReduce fullReduce = new Gson().fromJson(obj.toString(), SupplierFullReduce.class);
        activity.reduceList.clear();
        if (fullReduce.result != null) {
            activity.reduceList.addAll(fullReduce.result);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
