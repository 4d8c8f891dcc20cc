package com.garrezo.syl.fragment;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.garrezo.syl.utils.DensityUtil;

/**
 * Gives the home banner rounded corners; initBanner turns on clipping to this outline.
 */
final class BannerOutlineProvider extends ViewOutlineProvider {
    BannerOutlineProvider(HomeFragment fragment) {
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(view.getContext(), 10));
    }
}
