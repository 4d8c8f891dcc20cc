/*
 * Fills the supplier profile header from a profile response. The result is parsed into
 * SupplierMineInfoBean and the mobile number is saved in preferences. The logo is loaded into the
 * header image with Glide, and the nickname and business description are shown.
 */
package com.garrezo.syl.fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garrezo.syl.bean.SupplierMineInfoBean;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.SpUtils;

final class SupplierMineInfoCallback implements Callbacks.ValueCallback {

    final SupplierMineFragment fragment;

    SupplierMineInfoCallback(SupplierMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object s) {
        String code = JsonUtils.getResult(s.toString());
        final Gson gson = new Gson();
        SupplierMineInfoBean mineInfoBean = gson.fromJson(code, SupplierMineInfoBean.class);

        SpUtils.putValue("mobile", mineInfoBean.mobile);
        // The circle-crop transform makes the logo round before it is placed in imgHeader.
        Glide.with(fragment.getContext()).load(mineInfoBean.logo).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(fragment.imgHeader);
        fragment.txtNickname.setText(mineInfoBean.nickname);
        fragment.txtDesc.setText(mineInfoBean.business_desc);

    }
}
