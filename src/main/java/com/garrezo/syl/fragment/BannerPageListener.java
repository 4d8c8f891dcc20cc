package com.garrezo.syl.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrezo.syl.utils.ImageUrlUtils;
import com.garrezo.syl.widget.RoundImageView;
import com.youth.banner.loader.ImageLoader;

/**
 * 横幅轮播图图片加载器
 */
final class BannerPageListener extends ImageLoader {
    /**
     * 显示轮播图片
     */
    final HomeFragment fragment;

    BannerPageListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Banner items arrive as image paths. getImageUrl turns each one into the URL that Glide loads
     * into the page's view.
     */
    @Override
    public void displayImage(Context context, Object object, ImageView imageView) {
        String url = ImageUrlUtils.getImageUrl(object.toString());
        RequestOptions options = new RequestOptions().fitCenter();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Every banner page is built as a RoundImageView, which displayImage then fills.
     */
    @Override
    public ImageView createImageView(Context context) {
        return new RoundImageView(context);
    }
}
