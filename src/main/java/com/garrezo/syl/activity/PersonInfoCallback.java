/*
 * Loads the business profile response into activity.info and copies its logo, name, industry,
 * address and phone into the screen's views.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.PersonInfoBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class PersonInfoCallback implements Callbacks.ValueCallback {
    private final DataModificationbActivity activity;

    PersonInfoCallback(DataModificationbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        String result = JsonUtils.getResult(object.toString());
        Gson gson = new Gson();
        // Replaces info wholesale; the logo upload callback and the industry listener write into
        // this object, so this callback must have run first.
        activity.info = gson.fromJson(result, PersonInfoBean.class);
        DataModificationbActivity.loadImage(activity, activity.info.logo, activity.imgBusinesslogo);
        activity.txtBusinessname.setText(activity.info.nickname);
        activity.txtTradelabel.setText(activity.info.industry_name);
        activity.txtBusinessaddress.setText(activity.info.address_name);
        activity.txtDetailaddress.setText(activity.info.address);
        activity.txtMobilephone.setText(activity.info.tel);
    }
}
