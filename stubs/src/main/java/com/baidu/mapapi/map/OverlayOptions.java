// Stand-in for the Baidu Map SDK (BaiduMapSDK 5.x, com.baidu.mapapi): only the members this app calls.
package com.baidu.mapapi.map;

/**
 * What BaiduMap.addOverlay turns into an Overlay.
 */
public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
