// Stand-in for Matisse 0.5 (com.zhihu.matisse): only the members this app calls.
package com.zhihu.matisse.internal.entity;

/**
 * Where photos taken with the camera go: the authority of the app's FileProvider. Ignored, as
 * Matisse's own camera is not used.
 */
public class CaptureStrategy {

    public CaptureStrategy(String authority) {
    }
}
