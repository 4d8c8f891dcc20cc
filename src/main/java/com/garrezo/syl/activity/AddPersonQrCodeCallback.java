/*
 * Handles a successful QR code request. It pulls the "url" field out of the response's result part
 * and has Glide load that image into the activity's code view.
 */
package com.garrezo.syl.activity;

import com.bumptech.glide.Glide;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class AddPersonQrCodeCallback implements Callbacks.ValueCallback {
    final AddPersonActivity activity;

    AddPersonQrCodeCallback(AddPersonActivity addPersonActivity) {
        this.activity = addPersonActivity;
    }

    @Override
    public final void accept(Object obj) {
        String string2 = JsonUtils.getString2(JsonUtils.getResult(obj.toString()), "url");
        // Glide.with(activity) ties this image load to the activity's lifecycle.
        Glide.with(this.activity).load(string2).into(this.activity.imgErcode);
    }
}
