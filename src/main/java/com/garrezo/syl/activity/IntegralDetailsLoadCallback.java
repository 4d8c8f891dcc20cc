package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.IntegralDetailsBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

import java.util.Collection;

/**
 * Appends one fetched page of point details to the adapter; an empty page ends loading more.
 */
class IntegralDetailsLoadCallback implements Callbacks.ValueCallback {
    final IntegralDetailsActivity activity;

    IntegralDetailsLoadCallback(IntegralDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        String json = JsonUtils.getResult(result.toString());
        IntegralDetailsBean bean = new Gson().fromJson(json, IntegralDetailsBean.class);
        // integralDetails holds only the latest page, like the other paged screens.
        activity.integralDetails = bean.data;
        activity.adapter.loadMoreComplete();
        if (activity.integralDetails != null && activity.integralDetails.size() > 0) {
            activity.adapter.addData((Collection) activity.integralDetails);
        } else {
            activity.adapter.loadMoreEnd();
            activity.adapter.setEnableLoadMore(false);
        }
    }
}
