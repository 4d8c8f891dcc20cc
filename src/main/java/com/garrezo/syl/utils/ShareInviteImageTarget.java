package com.garrezo.syl.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Glide target that completes the invite share with mode 1. On success or failure it closes the
 * owner's dialog and calls ShareUtil.share with the bean's url, titel and content. Only the bitmap
 * argument differs between the two paths.
 */
final class ShareInviteImageTarget extends com.bumptech.glide.request.target.SimpleTarget {
    final ShareInviteClickListener owner;

    ShareInviteImageTarget(ShareInviteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // The request used asBitmap, so the loaded resource is a Bitmap.
        final Bitmap bitmap_ = (Bitmap) resource;
        owner.dialog.dismiss();
        com.garrezo.syl.utils.ShareUtil.share(owner.context,
                owner.bean.url, owner.bean.titel, owner.bean.content,
                bitmap_, 1);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        owner.dialog.dismiss();
        // When the image fails to load, sharing still happens with a null bitmap instead of the
        // picture.
        com.garrezo.syl.utils.ShareUtil.share(owner.context,
                owner.bean.url, owner.bean.titel, owner.bean.content,
                null, 1);
    }
}
