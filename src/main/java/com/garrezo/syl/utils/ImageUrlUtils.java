package com.garrezo.syl.utils;

/**
 * Turns the image paths the server keeps (syl/release/..., or Uploads/syl/release/...) into URLs
 * on the image host.
 */
public final class ImageUrlUtils {

    /**
     * The image host: the setting syl.img.url (a system property), by default
     * https://img.app.example/ (the host OssUploadCallback2 builds its image URLs on).
     */
    private static String imageHost() {
        return System.getProperty("syl.img.url", "https://img.app.example/");
    }

    /**
     * Full http(s) URLs are returned unchanged. A path under Uploads/ is put on the host as it is,
     * any other path gets the Uploads/ folder in front: "syl/release/2019-01-01/a.jpg" becomes
     * "https://img.app.example/Uploads/syl/release/2019-01-01/a.jpg".
     */
    public static String getImageUrl(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        String host = imageHost();
        if (!host.endsWith("/")) {
            host = host + "/";
        }
        if (path.startsWith("Uploads/")) {
            return host + path;
        }
        return host + "Uploads/" + path;
    }
}
