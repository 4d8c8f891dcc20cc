/*
 * Banner image loader that turns each banner entry into a full image URL through ImageUrlUtils and
 * lets Glide load it into the page's view.
 */
package com.garrezo.syl.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.garrezo.syl.utils.ImageUrlUtils;

final class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

    final ClassinessFragment fragment;

    BannerImageLoader(final ClassinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void displayImage(final Context context, final Object path, final ImageView imageView) {
        // The path is read through toString, so any object whose string form is the image path
        // works. A null path throws here.
        final String realUrl = ImageUrlUtils.getImageUrl(path.toString());
        com.bumptech.glide.Glide.with(context).load(realUrl).into(imageView);
    }

}
