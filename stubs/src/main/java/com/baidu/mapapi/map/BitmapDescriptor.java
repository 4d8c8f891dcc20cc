// Stand-in for the Baidu Map SDK (BaiduMapSDK 5.x, com.baidu.mapapi): only the members this app calls.
package com.baidu.mapapi.map;

/**
 * An image for a marker or the my-location layer; the stand-in map draws none.
 */
public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
