package com.garrezo.syl.widget;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide target for the rich-text images loaded with no fixed height: the view keeps its width and
 * takes the height that keeps the bitmap's aspect ratio, then shows it.
 */
public class ImageViewTarget extends BitmapImageViewTarget {

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource != null && resource.getWidth() > 0) {
            ImageView imageView = getView();
            int width = imageView.getWidth() > 0 ? imageView.getWidth() : resource.getWidth();
            int height = width * resource.getHeight() / resource.getWidth();
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            }
            params.height = height;
            imageView.setLayoutParams(params);
        }
        super.setResource(resource);
    }
}
