/*
 * Handles one bill details response. The result is unwrapped by JsonUtils, parsed into
 * BillDetailsBean, and its data is appended to BillDetailsFragment's adapter. A null data list
 * becomes empty, and an empty page marks load-more finished and disables it.
 */
package com.garrezo.syl.fragment;

import com.google.gson.Gson;
import com.garrezo.syl.bean.BillDetailsBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;

final class BillDetailsCallback implements Callbacks.ValueCallback {
    final BillDetailsFragment fragment;

    BillDetailsCallback(BillDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        String json = JsonUtils.getResult(result.toString());
        BillDetailsBean bean = new Gson().fromJson(json, BillDetailsBean.class);
        fragment.details = bean.data != null ? bean.data : new ArrayList<>();
        if (fragment.details != null && this.fragment.details.size() > 0) {
            fragment.adapter.addData((Collection) fragment.details);
        } else {
            fragment.adapter.loadMoreEnd();
            fragment.adapter.setEnableLoadMore(false);
        }

        // Runs after either branch, including right after load-more was ended and disabled.
        this.fragment.adapter.loadMoreComplete();
    }
}
