// Stand-in for XRichText 1.9 (com.sendtion.xrichtext): only the members this app calls.
package com.sendtion.xrichtext;

/** Holds the image loader that every RichTextEditor uses. */
public class XRichText {

    private static final XRichText INSTANCE = new XRichText();

    private IImageLoader imageLoader;

    public static XRichText getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(IImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    void loadImage(String imagePath, android.widget.ImageView imageView, int imageHeight) {
        if (imageLoader != null) {
            imageLoader.loadImage(imagePath, imageView, imageHeight);
        }
    }
}
