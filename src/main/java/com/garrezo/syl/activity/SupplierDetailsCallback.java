/*
 * Loads the supplier details response into activity.supplierDetails and copies its logo, name,
 * description, address and service phone into the screen's views.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.bean.SupplierDetailsBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class SupplierDetailsCallback implements Callbacks.ValueCallback {
    final DataModificationsActivity activity;

    SupplierDetailsCallback(DataModificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        String result = JsonUtils.getResult(object.toString());
        Gson gson = new Gson();
        // Replaces the bean wholesale; SupplierLogoUploadCallback writes logo_y into it, so this
        // response must arrive before a logo upload succeeds.
        activity.supplierDetails = gson.fromJson(result, SupplierDetailsBean.class);
        DataModificationsActivity.loadImage(activity, activity.supplierDetails.logo, activity.imgBusinesslogo);
        activity.txtBusinessname.setText(activity.supplierDetails.nickname);
        activity.txtSupplierdes.setText(activity.supplierDetails.business_desc);
        activity.txtBusinessaddress.setText(activity.supplierDetails.address_name);
        activity.txtDetailaddress.setText(activity.supplierDetails.address);
        activity.txtMobilephone.setText(activity.supplierDetails.service_tel);
    }
}
