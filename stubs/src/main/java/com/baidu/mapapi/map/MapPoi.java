// Stand-in for the Baidu Map SDK (BaiduMapSDK 5.x, com.baidu.mapapi): only the members this app calls.
package com.baidu.mapapi.map;

/**
 * A labelled place tapped on the map. The stand-in map draws no labels, so it never hands one out.
 */
public final class MapPoi {
    private MapPoi() {
    }
}
