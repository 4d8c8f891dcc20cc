/*
 * Handles the goods-detail reply for ClassinessFragment2. The result JSON is parsed into
 * GoodsDetails, its HTML detail is shown in the web view, and its specifications are shown in a
 * vertical list.
 */
package com.garrezo.syl.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.garrezo.syl.adapter.ClassinetionAdapter;
import com.garrezo.syl.bean.GoodsDetails;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class DetailWebCallback implements Callbacks.ValueCallback {

    final ClassinessFragment2 fragment;

    DetailWebCallback(final ClassinessFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object obj) {
        final String json = JsonUtils.getResult(obj.toString());
        final GoodsDetails goodsDetails = new com.google.gson.Gson().fromJson(json, GoodsDetails.class);
        // The HTML is loaded from a string with no base URL, so relative links and images in it
        // cannot resolve; only absolute URLs load.
        fragment.webView.loadDataWithBaseURL(null, goodsDetails.detail, "text/html; charset=utf-8", "utf-8", null);
        // A new layout manager and adapter are set on every reply, replacing whatever the list
        // showed before.
        final LinearLayoutManager manager = new LinearLayoutManager(fragment.getActivity());
        final ClassinetionAdapter adapter = new ClassinetionAdapter(goodsDetails.specifications);
        fragment.recyclerview.setLayoutManager(manager);
        fragment.recyclerview.setAdapter(adapter);
    }

}
