// Stand-in for the Baidu Map SDK (BaiduMapSDK 5.x, com.baidu.mapapi): only the members this app calls.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/**
 * An image for a marker or the my-location layer.
 */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * null when the image could not be read (fromResource before SDKInitializer.initialize, or a
     * resource that is not a bitmap).
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
