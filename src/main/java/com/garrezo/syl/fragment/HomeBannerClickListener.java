/*
 * Opens the target of a tapped home banner, looked up in the fragment's bannerList. Type 2 opens
 * H5Activity with the banner's jump_url and name. Type 3 opens goods detail or supplier detail
 * depending on one_type.
 */
package com.garrezo.syl.fragment;

import android.content.Intent;

import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.activity.H5Activity;
import com.garrezo.syl.activity.SupplierDetailActivity;
import com.garrezo.syl.bean.BannerData;

/**
 * 首页横幅广告监听器
 */
final class HomeBannerClickListener implements com.youth.banner.listener.OnBannerClickListener {
    /**
     * 定位到监听器所对应的横幅广告信息，然后根据广告类型分别跳转到网页、商品详情页面和商铺详情页面
     */
    final HomeFragment fragment;

    HomeBannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int i) {
        // The index is treated as one-based, so a click with i = 1 reads bannerList element 0.
        BannerData.BannerInfo bannerInfo = fragment.bannerList.get(i - 1);
        int type = bannerInfo.type;
        int one_type = bannerInfo.one_type;
        if (type == 2) {
            Intent intent = new Intent(fragment.getActivity(), H5Activity.class);
            intent.putExtra("url", bannerInfo.jump_url);
            intent.putExtra("name", bannerInfo.name);
            fragment.startActivity(intent);
        } else if (type == 3) {
            // one_type 4 passes aid as a String "good_id", and one_type 5 passes aid unconverted
            // as "sid". Any other type or one_type does nothing.
            if (one_type == 4) {
                Intent intent = new Intent(fragment.getActivity(), CommondityDetailActivity.class);
                intent.putExtra("good_id", bannerInfo.aid + "");
                fragment.startActivity(intent);
            } else if (one_type == 5) {
                Intent intent = new Intent(fragment.getActivity(), SupplierDetailActivity.class);
                intent.putExtra("sid", bannerInfo.aid);
                fragment.startActivity(intent);
            }
        }
    }
}
