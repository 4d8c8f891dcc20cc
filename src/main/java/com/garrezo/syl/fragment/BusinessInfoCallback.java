/*
 * Parses the business profile in a server reply into the fragment's businessInfo. From it, the
 * callback fills the member banner, nickname and circle-cropped logo, and saves the mobile number
 * under the "mobile" key. It writes businessInfo and memberType on the fragment directly, so both
 * hold the latest reply once this runs.
 */
package com.garrezo.syl.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.garrezo.syl.bean.BusinessInfoBean;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.SpUtils;

final class BusinessInfoCallback implements com.garrezo.syl.net.Callbacks.ValueCallback {
    final MineFragment fragment;

    BusinessInfoCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object response) {
        String result = JsonUtils.getResult(response.toString());
        this.fragment.businessInfo = new Gson().fromJson(result, BusinessInfoBean.class);
        // is_vip 1 hides the member badge, shows the offer texts and sets memberType 0. is_vip 2
        // shows the badge and a savings text built from save_money, and sets memberType 1. Any
        // other value leaves these views and memberType as they were.
        if (this.fragment.businessInfo.is_vip == 1) {
            this.fragment.imgMember.setVisibility(View.GONE);
            this.fragment.tvMemberinfo.setText("开通会员享3大权益");
            this.fragment.tvMemberopen.setText("立即开通");
            this.fragment.memberType = 0;
        } else if (this.fragment.businessInfo.is_vip == 2) {
            this.fragment.imgMember.setVisibility(View.VISIBLE);
            this.fragment.tvMemberinfo.setText("已为您节省" + this.fragment.businessInfo.save_money + "元");
            this.fragment.tvMemberopen.setText("立即续费");
            this.fragment.memberType = 1;
        }
        SpUtils.putValue("mobile", this.fragment.businessInfo.mobile);
        this.fragment.txtName.setText(this.fragment.businessInfo.nickname);
        com.bumptech.glide.Glide.with(this.fragment.getContext()).load(this.fragment.businessInfo.logo).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(this.fragment.imgHeader);
    }
}
