/*
 * Handles the supplier-detail reply. Gson parses the result section into SupplierDetails and
 * stores it on the activity, then fills the nickname, description and full-reduction text. The
 * logo is loaded with Glide into imgLogo as a rounded, fixed-size image.
 */
package com.garrezo.syl.activity;

import com.google.gson.Gson;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.SupplierDetails;
import com.garrezo.syl.net.Callbacks.ValueCallback;
import com.garrezo.syl.utils.DensityUtil;
import com.garrezo.syl.utils.JsonUtils;

final class SupplierDetailCallback implements ValueCallback {

    final SupplierDetailActivity activity;

    SupplierDetailCallback(SupplierDetailActivity supplierDetailActivity) {
        this.activity = supplierDetailActivity;
    }

    @Override
    public final void accept(Object s) {
        String result = JsonUtils.getResult(s.toString());
        SupplierDetails supplierDetails = new Gson().fromJson(result, SupplierDetails.class);
        // The parsed object is stored on the activity before any view is filled, so it is set even
        // if a later line throws.
        this.activity.supplierDetails = supplierDetails;
        this.activity.txtNickname.setText(supplierDetails.nickname);
        // The corner radius is 8dp and the target size is 60dp square. Both are converted to
        // pixels with DensityUtil.dp2px, because Glide works in pixels.
        com.bumptech.glide.load.resource.bitmap.RoundedCorners multi = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtil.dp2px(this.activity, 8));
        int width = DensityUtil.dp2px(this.activity, 60);
        com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions.bitmapTransform(multi).override(width, width);
        // The placeholder shows while the logo loads.
        requestOptions.placeholder(R.mipmap.bg_business);
        com.bumptech.glide.Glide.with(this.activity).load(supplierDetails.logo).apply(requestOptions).into(this.activity.imgLogo);
        this.activity.txtDiscrible.setText(supplierDetails.business_desc);
        this.activity.txtFullreduce.setText(supplierDetails.full_reduction);
    }
}
