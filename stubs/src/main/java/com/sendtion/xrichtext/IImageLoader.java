// Stand-in for XRichText 1.9 (com.sendtion.xrichtext): only the members this app calls.
package com.sendtion.xrichtext;

import android.widget.ImageView;

/** Loads an image of the editor; the ImageView sits in a RelativeLayout. */
public interface IImageLoader {

    void loadImage(String imagePath, ImageView imageView, int imageHeight);
}
