package com.garrezo.syl.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.garrezo.syl.bean.LocationStoreBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.SpUtils;

/**
 * Saves the store found near the current location, the same keys a picked store is saved under,
 * then tells the fragments that location is done.
 */
final class LocationCompleteCallback implements Callbacks.ValueCallback {
    final HomeActivity activity;

    LocationCompleteCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        LocationStoreBean store = new Gson().fromJson(JsonUtils.getResult(obj.toString()), LocationStoreBean.class);
        if (store != null) {
            SpUtils.putValue("agid", "" + store.agid);
            SpUtils.putValue("s_id", "" + store.s_id);
            SpUtils.putValue("city", store.city);
            SpUtils.putValue("nickname", store.nickname);
        }
        Intent intent2fragment = new Intent("syl.homeactivity.locationcomplete");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent2fragment);
    }
}
